/*
 * Empty type passed to ResultListener.onResult; it carries no data.
 */
package core;

public final class SurfaceResult {
}
