package F0;

import java.io.IOException;

/** Loaded data that could not be parsed. */
public final class G_2 extends IOException {
    private G_2(String message, Throwable cause) {
        super(message, cause);
    }

    /** For a malformed manifest. */
    public static G_2 b(String message, Throwable cause) {
        return new G_2(message, cause);
    }
}
