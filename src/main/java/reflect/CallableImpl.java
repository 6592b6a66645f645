/*
 * Wraps a thunk; computeValue runs it again on every call and caches nothing.
 */
package reflect;

import functions.Thunk;

public final class CallableImpl {
    private final Thunk computation;

    public CallableImpl(Thunk computation) {
        this.computation = computation;
    }

    public Object computeValue() {
        return this.computation.invoke();
    }
}
