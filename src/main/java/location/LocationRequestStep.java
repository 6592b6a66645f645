package location;

import java.util.function.Consumer;

/** Location settings for a request; proceed runs the step given at construction for a request once its settings check passed. */
public final class LocationRequestStep {
    public final Object request;
    private final Consumer<Object> step;

    public LocationRequestStep(Object request, Consumer<Object> step) {
        this.request = request;
        this.step = step;
    }

    public void proceed(Object request) {
        this.step.accept(request);
    }
}
