package app.tasks;

/** Work whose success or exception goes to a method result. */
public interface PendingTask {
    void perform() throws Exception;
}
