package location;

import java.util.function.Consumer;

/** Location settings for request f; h runs the step given at construction for a request once its settings check passed. */
public final class LocationRequestStep {
    public final Object f;
    private final Consumer<Object> step;

    public LocationRequestStep(Object f, Consumer<Object> step) {
        this.f = f;
        this.step = step;
    }

    public void h(Object request) {
        this.step.accept(request);
    }
}
