package viewmodel;

import androidx.lifecycle.M_2;
import extras.EmptyExtras;

/** Provides view models from store, made by factory with extras. */
public final class ModelProvider {
    public final Object store;
    public final M_2 factory;
    public final EmptyExtras extras;

    public ModelProvider(Object store, M_2 factory, EmptyExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }
}
