/*
 * Forwards config update and error notifications to an analytics logger. Updated keys are posted
 * as a task to the owner's handler. Errors are logged at once on the calling thread under a fixed
 * domain string.
 */
package app.tasks;

import channel.AnalyticsLogger;

import config.ConfigError;
import config.UpdateCallback;
import config.UpdateEvent;

import java.util.ArrayList;

public final class ConfigUpdateListener implements UpdateCallback {
    public final AnalyticsLogger callback;
    public final RemoteConfigManager owner;

    public ConfigUpdateListener(RemoteConfigManager owner, AnalyticsLogger callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onUpdate(UpdateEvent event) {
        // Copying the keys gives the posted task its own list, separate from the event object.
        ArrayList updated = new ArrayList(event.updatedKeys);
        this.owner.handler.post(new TaskRunner(1, this.callback, updated));
    }

    @Override
    public final void onError(ConfigError error) {
        String message = error.getMessage();
        this.callback.error("firebase_remote_config", message, null);
    }
}
