/*
 * Listener told of each config update's changed keys, or of its error.
 */
package config;

public interface UpdateCallback {
    void onUpdate(UpdateEvent event);

    void onError(ConfigError error);
}
