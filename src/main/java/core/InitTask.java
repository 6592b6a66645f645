/*
 * Reads the device's camera ids through the system camera manager, stores them on the shared
 * CameraInitializer, logs the elapsed time and completes the completer. On any exception it posts
 * a new task with attempt plus one to the same executor, or fails the completer with that
 * exception once attempt reaches 3; startMillis is passed on unchanged, so the logged time spans
 * all attempts.
 */
package core;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.SystemClock;
import android.util.Log;

import java.util.Arrays;
import java.util.concurrent.Executor;

import futures.CompleterCallback;

/** One attempt at initialising the camera stack for a context; it is tried up to 3 times in all. */
public final class InitTask implements Runnable {
    public final CameraInitializer initializer;
    public final Context context;
    public final Executor executor;
    public final int attempt;
    public final CompleterCallback completer;
    public final long startMillis;

    public InitTask(CameraInitializer initializer, Context context, Executor executor, int attempt, CompleterCallback completer, long startMillis) {
        this.initializer = initializer;
        this.context = context;
        this.executor = executor;
        this.attempt = attempt;
        this.completer = completer;
        this.startMillis = startMillis;
    }

    @Override
    public final void run() {
        try {
            CameraManager manager = this.context.getSystemService(CameraManager.class);
            this.initializer.cameraIds = Arrays.asList(manager.getCameraIdList());
            Log.d("CameraX", "Initialised in " + (SystemClock.elapsedRealtime() - this.startMillis) + " ms");
            this.completer.set(null);
        } catch (Exception e) {
            // Starting from attempt 1, attempts 1 and 2 retry and attempt 3 fails the completer.
            if (this.attempt < 3) {
                this.executor.execute(new InitTask(this.initializer, this.context, this.executor, this.attempt + 1, this.completer, this.startMillis));
            } else {
                this.completer.setException(e);
            }
        }
    }
}
