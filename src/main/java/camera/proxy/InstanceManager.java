package camera.proxy;

import java.util.HashMap;
import java.util.Map;

/** Keeps the objects Dart asked for, under the identifiers Dart gave them. */
public final class InstanceManager {
    private final Map<Long, Object> instances = new HashMap<>();

    /** Registers an object; an identifier is taken once. */
    public synchronized void a(long identifier, Object instance) {
        if (this.instances.putIfAbsent(identifier, instance) != null) {
            throw new IllegalArgumentException("Identifier has already been added: " + identifier);
        }
    }

    public synchronized Object get(long identifier) {
        return this.instances.get(identifier);
    }
}
