/*
 * Holds one value, fixed at construction.
 */
package listeners;

/** An observed value. */
public final class ObservedState {
    public final Object value;

    public ObservedState(Object value) {
        this.value = value;
    }
}
