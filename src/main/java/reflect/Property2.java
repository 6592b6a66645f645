package reflect;

/** A property read with 2 receiver(s). */
public final class Property2 {
}
