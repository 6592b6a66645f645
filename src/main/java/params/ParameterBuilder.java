package params;

import java.util.HashMap;
import java.util.Map;

/** Custom signals to set: key to string value (null removes the key). */
public final class ParameterBuilder {
    public Map values = new HashMap();
}
