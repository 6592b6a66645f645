// Stand-in for the measurement client's task that sets collection enabled.
package com.google.android.gms.internal.measurement;

public final class j0_2 implements Runnable {
    public final o0_2 client;
    public final boolean enabled;

    public j0_2(o0_2 client, boolean enabled) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        this.client.collectionEnabled = this.enabled;
    }
}
