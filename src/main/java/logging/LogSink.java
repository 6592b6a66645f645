package logging;

/** A logger handed on to the helpers that report through it. */
public interface LogSink {
}
