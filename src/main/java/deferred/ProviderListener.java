/*
 * Receives a ProviderHolder through handle, to read its value as needed.
 */
package deferred;

public interface ProviderListener {
    void handle(ProviderHolder providerHolder);
}
