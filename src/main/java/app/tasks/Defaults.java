/*
 * Exposes the shared default task settings to any type implementing this interface.
 */
package app.tasks;

public interface Defaults {
    TaskDefaults defaults = TaskDefaults.DEFAULT;
}
