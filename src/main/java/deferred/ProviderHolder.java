/*
 * Supplies an object through get; implementations decide what it returns.
 */
package deferred;

public interface ProviderHolder {
    Object get();
}
