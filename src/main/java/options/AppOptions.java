/*
 * Holds an app name, set once at construction.
 */
package options;

public final class AppOptions {
    public final String appName;

    public AppOptions(String appName) {
        this.appName = appName;
    }
}
