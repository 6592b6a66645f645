package app.dispatch;

/** The listener lists of surface updates. */
public final class SurfaceListenerMaps extends ListenerMaps {
}
