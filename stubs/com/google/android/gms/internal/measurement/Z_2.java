// Stand-in for the measurement client's task that sets the user id.
package com.google.android.gms.internal.measurement;

public final class Z_2 implements Runnable {
    private final o0_2 client;
    private final String userId;

    public Z_2(o0_2 client, String userId) {
        this.client = client;
        this.userId = userId;
    }

    @Override
    public void run() {
        this.client.userId = this.userId;
    }
}
