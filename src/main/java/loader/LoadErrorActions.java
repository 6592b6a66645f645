/*
 * Holds the shared don't-retry action, type 2, and cannot be instantiated.
 */
package loader;

public final class LoadErrorActions {
    public static final LoadErrorAction DONT_RETRY = new LoadErrorAction(2);

    private LoadErrorActions() {
    }
}
