/*
 * An EventLogger that logs a named event with its origin and a Bundle of params.
 */
package logging;

import android.os.Bundle;

public interface AnalyticsLogger extends EventLogger {
    void logEvent(String origin, String name, Bundle params);
}
