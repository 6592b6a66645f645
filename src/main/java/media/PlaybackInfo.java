/*
 * A class with no fields or methods, so instances differ only by identity.
 */
package media;

public final class PlaybackInfo {
}
