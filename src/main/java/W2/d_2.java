package W2;

import java.util.function.Consumer;

/** Location settings for request f; h runs the settings check for a request. */
public final class d_2 {
    public final Object f;
    private final Consumer<Object> check;

    public d_2(Object f, Consumer<Object> check) {
        this.f = f;
        this.check = check;
    }

    public void h(Object request) {
        this.check.accept(request);
    }
}
