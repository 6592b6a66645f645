// Stand-in for the measurement client's task that sets the user id.
package com.google.android.gms.internal.measurement;

public final class SetUserIdTask implements Runnable {
    private final MeasurementClient client;
    private final String userId;

    public SetUserIdTask(MeasurementClient client, String userId) {
        this.client = client;
        this.userId = userId;
    }

    @Override
    public void run() {
        this.client.userId = this.userId;
    }
}
