/*
 * An empty interface: it declares no methods for implementers.
 */
package i;

public interface l_2 {
}
