package extras;

/** No extra creation arguments. */
public final class EmptyExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }
}
