package support;

/** State values are stored as ordinal + 1, so 0 stays free for "none". */
public final class Ordinals {
    private Ordinals() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
