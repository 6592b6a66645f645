package reflect;

/** A property read with 0 receiver(s). */
public final class Property0 {
}
