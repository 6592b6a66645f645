package components;

import deferred.ProviderHolder;
import deferred.ProviderListener;

/** Holds a provider given once later; the callback waits for it. */
public final class ProviderSlot {
    public static final ProviderHolder EMPTY = () -> null;
    public ProviderListener callback;
    public ProviderHolder provider = EMPTY;

    public ProviderSlot(ProviderListener callback) {
        this.callback = callback;
    }
}
