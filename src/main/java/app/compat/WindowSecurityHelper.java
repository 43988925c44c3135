/*
 * Static pass-throughs that build surface controls and insets, turn off status bar contrast, mute
 * haptic channels, start the voice-activity service in the foreground and turn on TLS session
 * tickets.
 */
package app.compat;

import android.app.Notification;
import android.media.AudioAttributes;
import android.net.ssl.SSLSockets;
import android.view.SurfaceControl;
import android.view.Window;
import android.view.WindowInsets;

import javax.net.ssl.SSLSocket;

public final class WindowSecurityHelper {

    public static SurfaceControl.Builder createSurfaceControlBuilder() {
        return new SurfaceControl.Builder();
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new android.view.WindowInsets.Builder();
    }

    public static void disableStatusBarContrast(Window w) {
        w.setStatusBarContrastEnforced(false);
    }

    public static void setHapticMuted(AudioAttributes.Builder bldr) {
        // Muting leaves the audio channels playing and silences only the haptic ones.
        bldr.setHapticChannelsMuted(true);
    }

    public static void startVadForeground(com.obnovio.map.wakeword.vad.VadService vadService, Notification nf) {
        // The id 1002 differs from the wake-word service's 1001, so each service keeps its own
        // foreground notification.
        vadService.startForeground(
                1002,
                nf,
                android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
        );
    }

    public static void enableSessionTickets(SSLSocket s) {
        // Lets later handshakes on this socket resume a session using a server-issued ticket.
        SSLSockets.setUseSessionTickets(s, true);
    }
}
