package annotations;

import java.util.ArrayList;
import java.util.List;

/** Collects the strings of an array argument; at the end they become the delegate's target. */
public final class StringArrayCollector implements ArrayArgumentVisitor {
    public final plugin.biometric.MultiplexedDelegate delegate;
    private final List<String> values = new ArrayList<>();

    public StringArrayCollector(plugin.biometric.MultiplexedDelegate delegate, int kind) {
        this.delegate = delegate;
    }

    @Override
    public void visit(Object value) {
        if (value instanceof String) {
            this.values.add((String) value);
        }
    }

    @Override
    public void visitEnd() {
        this.delegate.target = this.values.toArray(new String[0]);
    }
}
