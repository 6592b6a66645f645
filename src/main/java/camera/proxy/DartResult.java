package camera.proxy;

/** A result sent back to Dart. */
public final class DartResult {
}
