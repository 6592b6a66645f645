/*
 * Uptime clock built from an int kind; it keeps no fields.
 */
package clock;

/** Uptime clock. */
public final class UptimeClock {
    public UptimeClock(int kind) {
    }
}
