package descriptors;

import functions.Thunk;
import kotlin.Lazy;
import kotlin.LazyKt;

/** A descriptor whose annotations are computed on first use, once. */
public final class LazyDescriptor {
    public final Lazy lazyValues;

    public LazyDescriptor(Thunk annotations) {
        this.lazyValues = LazyKt.lazy(annotations::invoke);
    }
}
