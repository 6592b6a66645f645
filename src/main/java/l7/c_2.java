package l7;

import java.util.ArrayList;
import java.util.List;

/** Collects the strings of an array argument; at the end they become the delegate's target. */
public final class c_2 implements k7.l_2 {
    public final plugin.biometric.MultiplexedDelegate a;
    private final List<String> values = new ArrayList<>();

    public c_2(plugin.biometric.MultiplexedDelegate a, int b) {
        this.a = a;
    }

    @Override
    public void visit(Object value) {
        if (value instanceof String) {
            this.values.add((String) value);
        }
    }

    @Override
    public void visitEnd() {
        this.a.target = this.values.toArray(new String[0]);
    }
}
