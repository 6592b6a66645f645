package P3;

import com.google.android.gms.tasks.Task;

/** Called when a task completes, successfully or not. */
public interface c_2 {
    void C(Task<?> task);
}
