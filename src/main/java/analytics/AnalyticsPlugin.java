package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/** analytics is set once the plugin is attached; null before. */
public final class AnalyticsPlugin {
    public volatile FirebaseAnalytics analytics;
}
