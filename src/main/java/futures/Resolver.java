/*
 * Maps an input object to a RequestResult future through apply.
 */
package futures;

public interface Resolver {
    results.RequestResult apply(Object input);
}
