package typecheck;

/** The type refiner that leaves types as they are. */
public final class DefaultRefiner {
    public static final DefaultRefiner INSTANCE = new DefaultRefiner();

    private DefaultRefiner() {
    }
}
