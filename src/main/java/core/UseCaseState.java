/*
 * Mutable pair of flags, active and attached, stored per key in UseCaseRegistry.
 */
package core;

public final class UseCaseState {
    public boolean active;
    public boolean attached;

    public UseCaseState(boolean active, boolean attached) {
        this.active = active;
        this.attached = attached;
    }
}
