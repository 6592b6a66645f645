/*
 * Receives each reported event together with its item token and numeric id.
 */
package tracking;

public interface EventListener {
    void onEvent(Token token, int id, Event event);
}
