/*
 * Each helper makes one platform call with a fixed constant, covering Bluetooth LE scanning,
 * receiver registration, autofill and notification channels. Two of the methods have empty bodies.
 */
package app.voice;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import io.flutter.embedding.android.FlutterView;

/**
 * Static helpers that pass Android constants to platform APIs.
 */
public final class NotificationChannels {
    public static void noOp() {
    }

    public static void doNothing() {
    }

    public static void setAllPhys(ScanSettings.Builder builder) {
        // The scan covers every PHY the adapter supports.
        builder.setPhy(ScanSettings.PHY_LE_ALL_SUPPORTED);
    }

    /**
     * Returns the sticky broadcast matching the filter, or null. The overload that takes flags
     * needs API 26 or later.
     */
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Broadcasts from other apps are not delivered to this receiver.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void setAutofillImportant(FlutterView flutterView) {
        // setImportantForAutofill exists only from API 26.
        flutterView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    /**
     * These methods only build the channel objects, so a channel takes effect once it is passed to
     * NotificationManager.createNotificationChannel. IMPORTANCE_LOW shows notifications without
     * sound.
     */
    public static NotificationChannel createAudioRecordingChannel() {
        return new NotificationChannel("AudioRecordingChannel", "Audio Capture", NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * IMPORTANCE_MIN also keeps the notification out of the status bar.
     */
    public static NotificationChannel createVadChannel() {
        return new NotificationChannel("vad_service_v2", "Sample App", NotificationManager.IMPORTANCE_MIN);
    }
}
