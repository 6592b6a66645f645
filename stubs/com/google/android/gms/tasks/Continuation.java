// Stand-in for Play services' Continuation: computes a value once a task is done.
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task<?> task);
}
