package engine;

/** The engine that runs the Dart side. */
public final class FlutterEngine {
}
