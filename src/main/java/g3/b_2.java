/*
 * An empty interface: it declares no methods for implementers.
 */
package g3;

public interface b_2 {
}
