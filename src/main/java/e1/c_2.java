/*
 * A marker interface with no members; implementing it adds no methods.
 */
package e1;

public interface c_2 {
}
