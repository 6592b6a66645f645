package encoder;

/** Kind 1: tells the callbacks that encoding started. */
public final class CallbackNotifier implements Runnable {
    public final EncoderCallbacks callbacks;
    public final int kind;

    public CallbackNotifier(EncoderCallbacks callbacks, int kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.callbacks.onEncodeStart();
    }
}
