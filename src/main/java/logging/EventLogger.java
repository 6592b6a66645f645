package logging;

/** An event logger a provider hands out. */
public interface EventLogger {
}
