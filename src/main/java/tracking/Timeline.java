/*
 * Keeps the current queue item that EventCollector.currentToken wraps in a token.
 */
package tracking;

public final class Timeline {
    public Object currentItem;
}
