/*
 * Pairs the configs JSON with its personalization metadata JSON; both references are stored as
 * given, so later changes to those objects show through.
 */
package experiments;

import org.json.JSONObject;

/** Fetched remote config values with their personalization metadata. */
public final class ExperimentPayload {
    public final JSONObject configs;
    public final JSONObject personalizationMetadata;

    public ExperimentPayload(JSONObject configs, JSONObject personalizationMetadata) {
        this.configs = configs;
        this.personalizationMetadata = personalizationMetadata;
    }
}
