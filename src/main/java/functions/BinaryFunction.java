/*
 * A two-argument function over untyped objects, called through invoke.
 */
package functions;

public interface BinaryFunction {
    Object invoke(Object first, Object second);
}
