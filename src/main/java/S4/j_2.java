package S4;

/** A request to drop Dart's strong reference to the instance with identifier B. */
public final class j_2 {
    public final long B;

    public j_2(long B) {
        this.B = B;
    }
}
