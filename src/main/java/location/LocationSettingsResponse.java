package location;

/** A location-settings response: its result's states say which location providers are usable. */
public final class LocationSettingsResponse {
    public final Result a;

    public LocationSettingsResponse(Result a) {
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
