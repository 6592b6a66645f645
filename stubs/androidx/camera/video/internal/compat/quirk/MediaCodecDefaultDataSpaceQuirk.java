// Stand-in for the camera library's quirk: the codec needs an explicit data space.
package androidx.camera.video.internal.compat.quirk;

public final class MediaCodecDefaultDataSpaceQuirk {
}
