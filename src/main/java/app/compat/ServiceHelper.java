/*
 * Static pass-throughs for surface format, a video performance point, system gesture insets, and
 * starting the wake-word service in the foreground.
 */
package app.compat;

public final class ServiceHelper {
    public static void setSurfaceFormat(android.view.SurfaceControl.Builder builder) {
        builder.setFormat(android.graphics.PixelFormat.RGBA_8888);
    }

    public static android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint() {
        // Describes 1280 by 720 pixels at 60 frames per second.
        return new android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static void noOp() {
    }

    public static void startWakeWordForeground(com.obnovio.map.wakeword.wake.WakeWordService service, android.app.Notification notification) {
        // The id 1001 identifies this service's ongoing notification and differs from the 1002 the
        // voice-activity service uses, so the two keep separate notifications; the microphone type
        // declares audio capture while in the foreground.
        service.startForeground(
                1001,
                notification,
                android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
        );
    }

    public static void setGestureInsets(android.view.WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
