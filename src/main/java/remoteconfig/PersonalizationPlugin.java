/*
 * Gives personalization access to the experiment store of logged choices.
 */
package remoteconfig;

public final class PersonalizationPlugin {
    public final store.ExperimentStore store;

    public PersonalizationPlugin(store.ExperimentStore store) {
        this.store = store;
    }
}
