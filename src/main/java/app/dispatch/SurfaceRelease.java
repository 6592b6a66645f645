package app.dispatch;

/** A surface that its session closes before the session is released. */
public final class SurfaceRelease extends SurfaceHandle {
}
