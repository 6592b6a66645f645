package player;

/** A monitor that writers hold while they change the player's state. */
public final class LockHolder {
}
