/*
 * Holds the index of a property's name in a string table.
 */
package proto;

public final class PropertyProto {
    public final int nameIndex;

    public PropertyProto(int nameIndex) {
        this.nameIndex = nameIndex;
    }
}
