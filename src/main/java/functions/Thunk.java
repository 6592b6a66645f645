/*
 * A zero-argument function whose invoke returns an untyped result.
 */
package functions;

public interface Thunk {
    Object invoke();
}
