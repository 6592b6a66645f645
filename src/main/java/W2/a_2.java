package W2;

/** Waits for a location-settings check; its result gets the answer. */
public final class a_2 {
    public final camera.callbacks.ResultCallback.Result a;

    public a_2(camera.callbacks.ResultCallback.Result a) {
        this.a = a;
    }
}
