/*
 * Wraps a string, and asString returns it unchanged.
 */
package naming;

/** A name. */
public final class Name {
    public final String value;

    public Name(String value) {
        this.value = value;
    }

    public final String asString() {
        return this.value;
    }
}
