/*
 * Static pass-throughs to framework calls for notification channels, receiver registration, bitmap
 * decoding, canvas clipping and audio focus attributes. Nothing is stored between calls.
 */
package app.compat2;

import app.receivers.DynamicReceiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;

public final class NotificationHelper {

    public static NotificationChannel createDefaultChannel() {
        // Importance 3 is IMPORTANCE_DEFAULT, and the same string serves as both the channel id
        // and its visible name.
        return new NotificationChannel("JPush_Notification", "JPush_Notification", 3);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Yields null when no channel with that id has been created.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void registerReceiver(Context context, DynamicReceiver receiver, IntentFilter filter, int i) {
        // The int is passed through as registration flags.
        context.registerReceiver(receiver, filter, i);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        // Subtracts the rectangle from the clip, so later drawing skips that area.
        canvas.clipOutRect(rectF);
    }

    public static void setAudioAttributes(AudioFocusRequest.Builder builder, AudioAttributes audioAttributes) {

        builder.setAudioAttributes(audioAttributes);
    }
}
