package camera.proxy;

/** A request to drop Dart's strong reference to the instance with the identifier. */
public final class StrongReferenceRemoval {
    public final long identifier;

    public StrongReferenceRemoval(long identifier) {
        this.identifier = identifier;
    }
}
