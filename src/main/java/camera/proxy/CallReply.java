package camera.proxy;

/** Receives the reply of a host call: a success value or a failure. */
public interface CallReply {
    void success(Object value);

    void error(Throwable error);
}
