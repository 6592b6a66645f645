package loader;

import java.io.IOException;

/** Loaded data that could not be parsed. */
public final class ParserException extends IOException {
    private ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    /** For a malformed manifest. */
    public static ParserException createForMalformedManifest(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}
