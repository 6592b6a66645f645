package core;

import java.util.List;
import java.util.concurrent.Executor;

/** Initialises the camera stack on its executor; cameraIds is set once initialised. */
public final class CameraInitializer {
    public final Executor executor;
    public List<String> cameraIds;

    public CameraInitializer(Executor executor) {
        this.executor = executor;
    }
}
