package functions;

/** A one-argument function. */
public interface Function {
    Object apply(Object value);
}
