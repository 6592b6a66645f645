package params;

import java.util.Map;

/** Custom signals being built: key to string value, a null value removes the signal. */
public final class ParameterBuilder {
    public Map values;
}
