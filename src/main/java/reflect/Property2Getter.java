/*
 * A getter bound to a property that is read with two receivers.
 */
package reflect;

public final class Property2Getter {
    public final Property2 property;

    public Property2Getter(Property2 property) {
        this.property = property;
    }
}
