package metadata;

/** The strings a decoded class's protos refer to by index. */
public final class NameTable {
    public final String[] strings;

    public NameTable(String... strings) {
        this.strings = strings;
    }
}
