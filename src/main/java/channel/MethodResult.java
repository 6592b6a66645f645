package channel;

/** Receives the outcome of a method call from Dart. */
public interface MethodResult {
    void success(Object value);

    void error(Exception error);
}
