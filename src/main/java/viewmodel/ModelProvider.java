package viewmodel;

import androidx.lifecycle.M_2;
import extras.EmptyExtras;

/** Provides view models from store, made by factory with extras. */
public final class ModelProvider {
    public ModelProvider(Object store, M_2 factory, EmptyExtras extras) {
    }
}
