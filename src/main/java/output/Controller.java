/*
 * Holds the ExoHolder it was built with, fixed at construction.
 */
package output;

import player.ExoHolder;

public final class Controller {
    public final ExoHolder holder;

    public Controller(ExoHolder holder) {
        this.holder = holder;
    }
}
