// Stand-in for Amplitude's analytics-connector plugin: its connector C is set when the plugin is set up.
package com.amplitude.android.plugins;

import connector.ConnectorInstance;

public final class AnalyticsConnectorPlugin {
    public ConnectorInstance C;
}
