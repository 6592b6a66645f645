package camera.callbacks;

/** Codes and descriptions of the numbered location errors, and message joining. */
public final class ErrorStrings {
    private static final String[] CODES = {"UNKNOWN_ERROR", "PERMISSION_DENIED", "LOCATION_UNAVAILABLE",
        "LOCATION_SETTINGS_FAILED"};
    private static final String[] DESCRIPTIONS = {"An unknown error occurred.", "Location permission was denied.",
        "The last known location could not be retrieved.", "The location settings could not be checked."};

    private ErrorStrings() {
    }

    public static String code(int error) {
        return CODES[error];
    }

    public static String description(int error) {
        return DESCRIPTIONS[error];
    }

    /** Joins the parts' string forms ("null" for null). */
    public static String concat(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
