package location;

/** Waits for a location-settings check; its result gets the answer. */
public final class LocationSettingsCheck {
    public final camera.callbacks.ResultCallback.Result a;

    public LocationSettingsCheck(camera.callbacks.ResultCallback.Result a) {
        this.a = a;
    }
}
