package b6;

import java.util.HashMap;
import java.util.Map;

/** Holds the shared map C that pending replies may read. */
public final class e_2 {
    public static final Map<Object, Object> C = new HashMap<>();

    private e_2() {
    }
}
