package store;

import java.util.HashMap;
import java.util.Map;

/** The analytics logger's provider, and the choice logged last for each personalization key. */
public final class ExperimentStore {
    public final deferred.ProviderHolder providerHolder;
    public final Map assignments = new HashMap();

    public ExperimentStore(deferred.ProviderHolder providerHolder) {
        this.providerHolder = providerHolder;
    }
}
