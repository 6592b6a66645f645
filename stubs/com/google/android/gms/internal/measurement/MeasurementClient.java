// Stand-in for the measurement service client: runs its tasks in order and keeps the settings they set.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.Executor;

public final class MeasurementClient {
    public final Executor executor;
    public boolean collectionEnabled = true;
    public String userId;

    public MeasurementClient(Executor executor) {
        this.executor = executor;
    }

    public final void execute(Runnable task) {
        this.executor.execute(task);
    }
}
