// Stand-in for Google Play services' Tasks helpers.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {
    }

    /** Blocks until the task completes; its exception comes back wrapped. */
    public static Object await(Task task) throws ExecutionException, InterruptedException {
        task.done.await();
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }

    /** Runs the callable on the executor; the task completes with its value or exception. */
    public static Task call(Executor executor, Callable callable) {
        Task task = new Task();
        executor.execute(() -> {
            try {
                task.complete(callable.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
        return task;
    }

    /** A task already complete with the value. */
    public static Task forResult(Object value) {
        Task task = new Task();
        task.complete(value, null);
        return task;
    }
}
