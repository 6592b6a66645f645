/*
 * A one-argument function over untyped objects, called through invoke.
 */
package functions;

public interface UnaryFunction {
    Object invoke(Object value);
}
