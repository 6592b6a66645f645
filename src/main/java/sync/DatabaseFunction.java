/*
 * A unit of work that runs and returns a result object.
 */
package sync;

public interface DatabaseFunction {
    Object execute();
}
