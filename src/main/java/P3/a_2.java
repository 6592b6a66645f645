package P3;

import com.google.android.gms.tasks.Task;

/** Continuation: computes a value once a task is done. */
public interface a_2 {
    Object i(Task<?> task);
}
