package encoder;

/** Kind 1: tells the callbacks that encoding started. */
public final class CallbackNotifier implements Runnable {
    public final EncoderCallbacks callbacks;

    public CallbackNotifier(EncoderCallbacks callbacks, int kind) {
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        this.callbacks.onEncodeStart();
    }
}
