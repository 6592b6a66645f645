// Stand-in for Play services' SuccessContinuation: turns a result into the next task.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    Task<?> then(Object result);
}
