/*
 * Keeps the LogSink passed in at construction, fixed for its lifetime.
 */
package compose;

import logging.LogSink;

public final class LayoutNodeHelper {
    public final LogSink logger;

    public LayoutNodeHelper(LogSink logger) {
        this.logger = logger;
    }
}
