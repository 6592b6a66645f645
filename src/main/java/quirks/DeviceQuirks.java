package quirks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The quirks of this device. */
public final class DeviceQuirks {
    public static final DeviceQuirks current = new DeviceQuirks();

    public final List quirks = new CopyOnWriteArrayList();

    /** The quirk of that class, or null. */
    public Object get(Class type) {
        for (Object quirk : this.quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
