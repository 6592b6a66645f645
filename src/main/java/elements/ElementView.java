/*
 * Wraps the ElementSource its element comes from, fixed at construction.
 */
package elements;

public final class ElementView {
    public final ElementSource source;

    public ElementView(ElementSource source) {
        this.source = source;
    }
}
