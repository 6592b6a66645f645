/*
 * A callback handed a Task when that task completes.
 */
package listeners;

public interface ResultMapper {
    void onComplete(com.google.android.gms.tasks.Task task);
}
