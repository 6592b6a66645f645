package control;

public final class StateOrdinals {
    private StateOrdinals() {
    }

    /** States are stored as ordinal + 1, so 0 means none. */
    public static int ordinal(int state) {
        return state - 1;
    }
}
