/*
 * Static pass-throughs that each forward their arguments to one Android framework call. No state
 * is kept, so the calls may come in any order.
 */
package app.compat2;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.util.Size;

public final class AudioHelper {

    public static OutputConfiguration createOutputConfiguration(Size size, Class klass) {
        return new OutputConfiguration(size, klass);
    }

    public static AudioFocusRequest.Builder setWillPauseWhenDucked(AudioFocusRequest.Builder builder) {
        // Always passes true, so instead of ducking this app automatically the system reports the
        // focus loss for it to pause.
        return builder.setWillPauseWhenDucked(true);
    }

    public static void disableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void registerPlayBillingReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int i) {
        // Only broadcasters holding the named permission can reach the receiver. The null
        // scheduler makes onReceive run on the main thread, and i is passed through as the
        // registration flags.
        context.registerReceiver(receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, i);
    }

    public static void requestAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.requestAudioFocus(audioFocusRequest);
    }
}
