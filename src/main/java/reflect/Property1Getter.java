/*
 * A getter bound to a property that is read with one receiver.
 */
package reflect;

public final class Property1Getter {
    public final Property1 property;

    public Property1Getter(Property1 property) {
        this.property = property;
    }
}
