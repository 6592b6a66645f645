package J3;

/** A location-settings response: its result's states say which location providers are usable. */
public final class d_2 {
    public final Result a;

    public d_2(Result a) {
        this.a = a;
    }

    public static final class Result {
        public final States B;

        public Result(States B) {
            this.B = B;
        }
    }

    /** A: GPS usable, B: network location usable. */
    public static final class States {
        public final boolean A;
        public final boolean B;

        public States(boolean A, boolean B) {
            this.A = A;
            this.B = B;
        }
    }
}
