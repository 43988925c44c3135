/*
 * Static setters for a notification's channel id, an audio focus request for full gain, and a
 * configuration's color mode.
 */
package app.compat;

public final class NotificationConfigHelper {
    public static void setNotificationChannelId(android.app.Notification.Builder builder) {
        // Uses the same channel id that ChannelHelper looks up.
        builder.setChannelId("JPush_Notification");
    }

    public static android.media.AudioFocusRequest.Builder createFocusGainBuilder() {
        return new android.media.AudioFocusRequest.Builder(android.media.AudioManager.AUDIOFOCUS_GAIN);
    }

    public static void setColorMode(android.content.res.Configuration configuration, int colorMode) {
        // Writes the value straight into the configuration without checking it.
        configuration.colorMode = colorMode;
    }
}
