// Stand-in for a measurement source whose updates go to an update notifier.
package com.google.android.gms.internal.measurement;

public final class MeasurementSource {
}
