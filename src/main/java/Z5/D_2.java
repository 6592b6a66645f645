package Z5;

/** Receives the reply of a host call: a success value or a failure. */
public interface D_2 {
    void success(Object value);

    void error(Throwable error);
}
