/*
 * A getter bound to a property that is read with no receiver.
 */
package reflect;

public final class Property0Getter {
    public final Property0 property;

    public Property0Getter(Property0 property) {
        this.property = property;
    }
}
