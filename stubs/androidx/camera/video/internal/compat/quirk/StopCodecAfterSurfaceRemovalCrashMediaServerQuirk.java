// Stand-in for the camera library's quirk: flushing the codec after its surface is removed crashes the media server.
package androidx.camera.video.internal.compat.quirk;

public final class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
}
