/*
 * Static pass-throughs for notification channels, color spaces, bitmap decode options and audio
 * focus builders, each doing one platform call.
 */
package app.compat;

public final class ChannelHelper {
    public static android.app.NotificationChannel getJPushChannel(android.app.NotificationManager manager) {
        // Returns null when no channel with this id has been created on the manager.
        return manager.getNotificationChannel("JPush_Notification");
    }

    public static void noOp() {
    }

    public static android.app.NotificationChannel createWakewordChannel() {
        // The display name is passed as written; low importance posts the channel's notifications
        // without sound.
        return new android.app.NotificationChannel("wakeword_service_v2", "唤醒词监听", android.app.NotificationManager.IMPORTANCE_LOW);
    }

    public static android.graphics.ColorSpace getSrgbColorSpace() {
        return android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SRGB);
    }

    public static void clearOutColorSpace(android.graphics.BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void allowDelayedFocusGain(android.media.AudioFocusRequest.Builder builder) {
        // Lets a focus request resolve later instead of failing when focus is briefly unavailable.
        builder.setAcceptsDelayedFocusGain(true);
    }
}
