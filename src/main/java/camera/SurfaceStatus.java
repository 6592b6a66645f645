/*
 * Empty class with no fields or methods.
 */
package camera;

public final class SurfaceStatus {
}
