/*
 * Factory that builds a component, looking up what it needs through the given Query.
 */
package components;

public interface CallableHandler {
    Object produce(Query query);
}
