// Stand-in for the measurement client's task that sets collection enabled.
package com.google.android.gms.internal.measurement;

public final class SetCollectionEnabledTask implements Runnable {
    public final MeasurementClient client;
    public final boolean enabled;

    public SetCollectionEnabledTask(MeasurementClient client, boolean enabled) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        this.client.collectionEnabled = this.enabled;
    }
}
