/*
 * A throwable that holds a message, a details map and a fixed domain string; getMessage returns
 * the stored message rather than Throwable's own.
 */
package app.tasks;

import java.util.HashMap;

public final class RemoteConfigException extends Throwable {
    public final HashMap details;
    public final String message;
    public final String domain = "firebase_remote_config";

    public RemoteConfigException(String message, HashMap details) {
        this.message = message;
        this.details = details;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
