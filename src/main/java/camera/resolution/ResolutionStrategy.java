package camera.resolution;

/** A resolution strategy. */
public final class ResolutionStrategy {
}
