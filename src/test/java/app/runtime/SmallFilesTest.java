/*
 * Unit tests for small value and adapter types: a key that wraps a name, a fixed table of
 * ordinals, a flow wrapper that forwards to an upstream session record, shared task defaults, a
 * config exception and a settings value class. Each test builds its object directly and checks
 * equality, hashing, forwarding or fixed fields, with no shared state between tests.
 */
package app.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.tasks.Defaults;
import app.tasks.RemoteConfigException;
import app.tasks.RemoteConfigSettings;
import app.tasks.TaskDefaults;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;

public class SmallFilesTest {
    @Test
    public void nameKeyEqualsAndHashesByNameAndRefusesNull() {
        assertEquals(new NameKey("a"), new NameKey("a"));
        // The key's hash is exactly the wrapped string's hash, so new NameKey("a") hashes like
        // "a".
        assertEquals(new NameKey("a").hashCode(), "a".hashCode());
        assertNotEquals(new NameKey("a"), new NameKey("b"));
        // Equality holds only between NameKey instances: a bare String with the same text is not
        // equal, even though the hashes match.
        assertFalse(new NameKey("a").equals("a"));
        assertThrows(NullPointerException.class, () -> new NameKey(null));
    }

    @Test
    public void stateMappingMapsOrdinalsToCases() {
        // The table has nine entries and is not simply ordinal plus one: ordinals 2 to 5 give 4 to
        // 7, ordinal 6 gives 3, and ordinals 7 and 8 give 8 and 9.
        assertEquals(List.of(1, 2, 4, 5, 6, 7, 3, 8, 9), java.util.Arrays.stream(StateMapping.mapping).boxed().toList());
    }

    @Test
    public void delegatingFlowCollectsThroughAdapterAndForwardsData() {
        List<Object> seen = new ArrayList<>();
        flow.DataStream data = new flow.DataStream() { };
        store.SessionRecord upstream = new store.SessionRecord() {
            public Object collect(functions.BinaryFunction collector, continuations.Suspension continuation) {
                collector.invoke("x", continuation);
                // The upstream sends two values and returns whatever the second invoke returns, so
                // the flow's result comes from the last value collected.
                return collector.invoke("y", continuation);
            }

            public flow.DataStream getData() {
                return data;
            }
        };
        DelegatingFlow flow = new DelegatingFlow(upstream);
        // ArrayList.add returns true, so each value is recorded and "done" is returned; a null
        // continuation is accepted.
        assertEquals("done", flow.collect((value, c) -> seen.add(value) ? "done" : null, null));
        assertEquals(List.of("x", "y"), seen);
        // getData hands back the upstream's own DataStream instance.
        assertSame(data, flow.getData());
    }

    @Test
    public void defaultsShareTheDefault() {
        // Both names refer to one object, so a change made through either is seen through the
        // other.
        assertSame(TaskDefaults.DEFAULT, Defaults.defaults);
    }

    @Test
    public void remoteConfigExceptionCarriesMessageDetailsAndDomain() {
        HashMap details = new HashMap();
        RemoteConfigException e = new RemoteConfigException("failed", details);
        assertEquals("failed", e.getMessage());
        // The details map is kept by reference, not rebuilt.
        assertSame(details, e.details);
        // The domain is fixed and does not depend on the constructor arguments.
        assertEquals("firebase_remote_config", e.domain);
    }

    @Test
    public void remoteConfigSettingsHaveValueEquality() {
        RemoteConfigSettings a = new RemoteConfigSettings(60, 3600);
        assertEquals(new RemoteConfigSettings(60, 3600), a);
        assertNotEquals(new RemoteConfigSettings(60, 1), a);
        // The hash matches List.of(60L, 3600L), that is, the two intervals as longs combined in
        // field order.
        assertEquals(List.of(60L, 3600L).hashCode(), a.hashCode());
        // The text shows a name that differs from the Java class name and is matched exactly,
        // field order included.
        assertEquals("RemoteConfigPigeonSettings(fetchTimeoutSeconds=60, minimumFetchIntervalSeconds=3600)", a.toString());
    }
}
