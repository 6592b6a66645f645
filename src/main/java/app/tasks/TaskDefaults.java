package app.tasks;

/** The one set of task defaults that every Defaults implementer shares. */
public final class TaskDefaults {
    public static final TaskDefaults DEFAULT = new TaskDefaults();

    private TaskDefaults() {
    }
}
