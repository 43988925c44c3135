package tuning;

import android.app.NotificationChannel;

/**
 * Settings shared by the channels of the listening services, whose notifications are silent
 * ongoing notices: no sound, no vibration, no light.
 */
public final class ChannelTuning {

    public static void applyTuning(NotificationChannel channel) {
        channel.setSound(null, null);
        channel.enableVibration(false);
        channel.enableLights(false);
    }
}
