package app.dispatch;

import java.util.ArrayList;
import java.util.List;

/** The registered listeners and those still waiting to be added. */
public class ListenerMaps {
    public final Registry registry = new Registry();
    public final List pending = new ArrayList();

    public static final class Registry {
        public final Object listeners = new ArrayList();
    }
}
