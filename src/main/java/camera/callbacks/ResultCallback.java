package camera.callbacks;

import android.location.Location;

/** Answers one location call: a location, or a numbered error, goes to its result. */
public final class ResultCallback {
    public final Result result;

    public ResultCallback(Result result) {
        this.result = result;
    }

    public void onLocation(Location location) {
        this.result.b(location);
    }

    public void onError(int error) {
        this.result.a(ErrorStrings.code(error), ErrorStrings.description(error), null);
    }

    /** A pending call's answer: an error (code, message, details) or a value. */
    public interface Result {
        void a(String code, String message, Object details);

        void b(Object value);
    }
}
