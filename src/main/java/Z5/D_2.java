package Z5;

/** Receives the outcome of a call to Dart: a value, or the error (then value is null). */
public interface D_2 {
    void a(Object value, Throwable error);
}
