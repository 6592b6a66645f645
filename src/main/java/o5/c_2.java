/*
 * An interface that declares no methods.
 */
package o5;

public interface c_2 {
}
