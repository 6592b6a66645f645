package n4;

/** The engine that runs the Dart side. */
public final class b_2 {
}
