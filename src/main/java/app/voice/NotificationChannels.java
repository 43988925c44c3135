package app.voice;

import android.app.NotificationChannel;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import ui.HostView;

/**
 * Static helpers that pass raw Android constants to platform APIs.
 */
public final class NotificationChannels {
    public static void noOp() {
    }

    public static void doNothing() {
    }

    public static void setAllPhys(ScanSettings.Builder builder) {
        // 255 is ScanSettings.PHY_LE_ALL_SUPPORTED, so the scan covers every PHY the adapter
        // supports.
        builder.setPhy(255);
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so broadcasts from other apps are not delivered
        // to this receiver.
        return context.registerReceiver(receiver, filter, 4);
    }

    public static void setAutofillImportant(HostView hostView) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        hostView.setImportantForAutofill(1);
    }

    public static NotificationChannel createAudioRecordingChannel() {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW.
        return new NotificationChannel("AudioRecordingChannel", "Audio Capture", 2);
    }

    public static NotificationChannel createVadChannel() {
        // Importance 1 is NotificationManager.IMPORTANCE_MIN.
        return new NotificationChannel("vad_service_v2", "Sample App", 1);
    }
}
