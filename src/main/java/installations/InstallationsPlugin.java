package installations;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Opens token event channels on its messenger and keeps each with its listener. */
public final class InstallationsPlugin {
    public final Object messenger;
    public final Map requests = new ConcurrentHashMap();

    public InstallationsPlugin(Object messenger) {
        this.messenger = messenger;
    }

    public static options.AppOptions optionsFromArguments(Map arguments) {
        return new options.AppOptions((String) arguments.get("appName"));
    }
}
