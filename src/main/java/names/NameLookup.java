/*
 * Turns a name-table index into an Identifier; an out-of-range index throws
 * ArrayIndexOutOfBoundsException.
 */
package names;

import metadata.NameTable;
import naming.Identifier;

public final class NameLookup {
    private NameLookup() {
    }

    public static Identifier nameOf(NameTable table, int index) {
        return new Identifier(table.strings[index]);
    }
}
