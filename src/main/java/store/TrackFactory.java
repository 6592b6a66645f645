/*
 * One operation that is applied to a given input and returns a result object.
 */
package store;

public interface TrackFactory {
    Object applyToDatabase(Object input);
}
