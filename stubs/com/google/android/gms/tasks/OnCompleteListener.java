// Stand-in for Play services' OnCompleteListener: called when a task completes, successfully or not.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task<?> task);
}
