// Stand-in for the measurement service client: runs its tasks in order and keeps the settings they set.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.Executor;

public final class o0_2 {
    public final Executor executor;
    public boolean collectionEnabled = true;
    public String userId;

    public o0_2(Executor executor) {
        this.executor = executor;
    }

    public final void c(Runnable task) {
        this.executor.execute(task);
    }
}
