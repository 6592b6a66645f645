/*
 * Memoizes a provider's result under a lock.
 */
package inject;

/** Asks its provider once and keeps the value. */
public final class SingleCheck implements ScopedProvider {
    private Provider provider;
    private Object instance;

    public SingleCheck(Provider provider) {
        this.provider = provider;
    }

    @Override
    public synchronized Object get() {
        // Nulling provider after the first call marks the value as cached, so even a null result
        // is kept and the provider is never asked again.
        if (this.provider != null) {
            this.instance = this.provider.get();
            this.provider = null;
        }
        return this.instance;
    }
}
