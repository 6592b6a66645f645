package components;

import deferred.ProviderHolder;
import java.util.ArrayList;

/** Providers queued until their values are collected; later ones are added as values. */
public final class ProviderList {
    public final ArrayList<ProviderHolder> pending = new ArrayList<>();
    public ArrayList values;

    /** The values of all providers, taken from the queue on the first call. */
    public final synchronized ArrayList collect() {
        if (this.values == null) {
            this.values = new ArrayList();
            for (ProviderHolder provider : this.pending) {
                this.values.add(provider.get());
            }
            this.pending.clear();
        }
        return this.values;
    }
}
