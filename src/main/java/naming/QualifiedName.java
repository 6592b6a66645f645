/*
 * Splits a dotted path at its last dot.
 */
package naming;

/** A dotted name; "" is the root. */
public record QualifiedName(String path) {
    public QualifiedName parent() {
        // With no dot, -1 is clamped to 0, so "A" has the root as parent, while "a.b.C" has "a.b".
        return new QualifiedName(this.path.substring(0, Math.max(this.path.lastIndexOf('.'), 0)));
    }

    public boolean isRoot() {
        return this.path.isEmpty();
    }

    public Identifier shortName() {
        return new Identifier(this.path.substring(this.path.lastIndexOf('.') + 1));
    }
}
