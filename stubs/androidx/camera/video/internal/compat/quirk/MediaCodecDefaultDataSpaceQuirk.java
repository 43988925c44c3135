// Stand-in for CameraX's MediaCodecDefaultDataSpaceQuirk (CameraX is not served): the device quirk type.
package androidx.camera.video.internal.compat.quirk;

public final class MediaCodecDefaultDataSpaceQuirk {
}
