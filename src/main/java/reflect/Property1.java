package reflect;

/** A property read with 1 receiver(s). */
public final class Property1 {
}
