package callbacks;

/** Kind 2: makes the session's encoder from the profile, services the surface and completes with the encoder. */
public final class ConfigureStep implements concurrent.CompleterSource {
    public final camera.SessionState session;
    public final core.SurfaceStatus surface;
    public final encoder.EncoderProfile profile;

    public ConfigureStep(camera.SessionState session, core.SurfaceStatus surface, encoder.EncoderProfile profile, int kind) {
        this.session = session;
        this.surface = surface;
        this.profile = profile;
    }

    @Override
    public Object attachCompleter(futures.CompleterCallback completer) {
        Object encoder = this.session.encoderFactory.apply(this.profile);
        this.surface.serviced = true;
        completer.set(encoder);
        return "ConfigureFuture " + this.session;
    }
}
