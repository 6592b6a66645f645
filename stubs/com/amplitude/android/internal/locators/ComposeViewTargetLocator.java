// Stand-in for Amplitude's Compose view-target locator: holds its logger in a.
package com.amplitude.android.internal.locators;

import logging.LogSink;

public final class ComposeViewTargetLocator {
    public final LogSink a;

    public ComposeViewTargetLocator(LogSink a) {
        this.a = a;
    }
}
