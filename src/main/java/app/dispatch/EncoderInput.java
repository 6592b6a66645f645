package app.dispatch;

/** What an encoder reads; its timebase stamps the input frames. */
public final class EncoderInput {
    public final int timebase;

    public EncoderInput(int timebase) {
        this.timebase = timebase;
    }
}
