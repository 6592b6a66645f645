/*
 * Holds one PlayerCore, fixed at construction.
 */
package player;

public final class ExoHolder {
    public final PlayerCore player;

    public ExoHolder(PlayerCore player) {
        this.player = player;
    }
}
