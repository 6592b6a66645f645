/*
 * Receives each player event as an id and a value.
 */
package player;

public interface PlayerListener {
    void onEvent(int id, Object value);
}
