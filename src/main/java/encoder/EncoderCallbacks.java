package encoder;

/** An encoder's callbacks. */
public interface EncoderCallbacks {
    void onEncodeStart();

    void onError(RecoveredPayload error);
}
