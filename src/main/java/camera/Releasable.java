/*
 * Interface with one method, release, which takes no arguments and returns nothing.
 */
package camera;

public interface Releasable {
    void release();
}
