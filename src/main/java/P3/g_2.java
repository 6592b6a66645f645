package P3;

import com.google.android.gms.tasks.Task;

/** Success continuation: turns a result into the next task. */
public interface g_2 {
    Task<?> w(Object result);
}
