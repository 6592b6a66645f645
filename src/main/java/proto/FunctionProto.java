/*
 * Holds the index of a function's name in a string table.
 */
package proto;

public final class FunctionProto {
    public final int nameIndex;

    public FunctionProto(int nameIndex) {
        this.nameIndex = nameIndex;
    }
}
