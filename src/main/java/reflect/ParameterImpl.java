package reflect;

import functions.Thunk;
import reflection.PropertyRef;

/** A parameter whose descriptor is computed on first use. */
public final class ParameterImpl {
    public static final PropertyRef[] PROPERTIES = { new PropertyRef() };

    public final LazySoftValue descriptorRef;

    public ParameterImpl(Thunk descriptor) {
        this.descriptorRef = new LazySoftValue(descriptor);
    }
}
