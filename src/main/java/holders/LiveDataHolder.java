/*
 * Wraps one fixed value; toString prints it, or "null" when it is null.
 */
package holders;

public final class LiveDataHolder {
    public final Object value;

    public LiveDataHolder(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
