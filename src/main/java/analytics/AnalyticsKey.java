package analytics;

/** Keys the analytics settings entries. */
public final class AnalyticsKey {
}
