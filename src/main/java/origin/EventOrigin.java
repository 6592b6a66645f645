package origin;

/** Where an event came from; a batch is topped up from the other origins in this order. */
public enum EventOrigin {
    DEFAULT,
    LOW,
    HIGH
}
