/*
 * Single-method callback: dispatch is handed any source object.
 */
package core;

public interface UpdateNotifier {
    void dispatch(Object source);
}
