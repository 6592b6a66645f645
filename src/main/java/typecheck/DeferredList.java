package typecheck;

import functions.Thunk;

/** A list computed by supplier, which may be null. */
public final class DeferredList {
    public final Thunk supplier;

    public DeferredList(Thunk supplier) {
        this.supplier = supplier;
    }
}
