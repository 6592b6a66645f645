// Stand-in for Google Play services' Task: a result that completes once with a value or an exception.
package com.google.android.gms.tasks;

import java.util.concurrent.CountDownLatch;

public class Task<TResult> {
    final CountDownLatch done = new CountDownLatch(1);
    private boolean complete;
    private Object result;
    private Exception exception;

    /** Returns false when the task was already complete. */
    public final synchronized boolean complete(Object result, Exception exception) {
        if (this.complete) {
            return false;
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
        this.done.countDown();
        return true;
    }

    public final synchronized boolean isComplete() {
        return this.complete;
    }

    public final synchronized boolean isSuccessful() {
        return this.complete && this.exception == null;
    }

    public final synchronized Object getResult() {
        if (!this.complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (this.exception != null) {
            throw new RuntimeException(this.exception);
        }
        return this.result;
    }

    public final synchronized Exception getException() {
        return this.exception;
    }
}
