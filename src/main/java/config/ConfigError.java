/*
 * Checked exception whose message describes a config error given to UpdateCallback.onError.
 */
package config;

public final class ConfigError extends Exception {
    public ConfigError(String message) {
        super(message);
    }
}
