package Z5;

/** A result sent back to Dart. */
public final class i_2 {
}
