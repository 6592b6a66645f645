package analytics;

public final class MeasurementSdk {
    /** The measurement client that runs the tasks. */
    public final Object dispatcher;

    public MeasurementSdk(Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}
