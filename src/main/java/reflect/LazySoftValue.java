package reflect;

import functions.Thunk;

import java.lang.ref.SoftReference;

/** Computes its value on the first invoke and keeps it softly; computes again once it is collected (or was null). */
public final class LazySoftValue implements Thunk {
    private final Thunk initializer;
    private SoftReference value;

    public LazySoftValue(Thunk initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object invoke() {
        Object result = this.value == null ? null : this.value.get();
        if (result == null) {
            result = this.initializer.invoke();
            this.value = SoftValues.of(result);
        }
        return result;
    }
}
