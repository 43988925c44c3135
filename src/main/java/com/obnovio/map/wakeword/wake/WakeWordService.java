package com.obnovio.map.wakeword.wake;

import app.compat.ChannelHelper;
import app.compat.ServiceHelper;

import app.compat2.AudioHelper;

import wakeword.AudioRingBuffer;
import wakeword.DetectionDebouncer;
import wakeword.WakeWordEventBridge;
import wakeword.WakeWordModel;
import wakeword.WakeWordRecordingLoop;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.obnovio.map.MainActivity;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import tuning.ChannelTuning;

/**
 * Foreground service that shares one DetectionDebouncer and one running flag with a
 * WakeWordRecordingLoop on a single thread. Intents both start the service and update the config.
 */
public class WakeWordService extends Service {
    public final AudioRingBuffer ringBuffer = new AudioRingBuffer();

    public ExecutorService executor;
    public final AtomicBoolean running = new AtomicBoolean(false);
    public static WakeWordEventBridge.Handle wakeListener;
    public WakeWordModel detector;
    public WakeWordRecordingLoop inferenceTask;
    public final DetectionDebouncer  config = new DetectionDebouncer();
    /**
     * True only after the model was built in onCreate, and cleared in onDestroy. Callers can read
     * it without a service reference.
     */
    public static volatile boolean modelLoaded = false;

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Falls back to 200 ms until a loop exists.
        long currentInterval = inferenceTask != null ? inferenceTask.inferIntervalMs : 200L;
        if (intent != null) {
            boolean configChanged = false;

            if (intent.hasExtra("threshold")) {
                float v = intent.getFloatExtra("threshold", config.threshold);
                // Clamped, so 1.5 becomes 0.999 and 0.05 becomes 0.1.
                v = Math.max(0.1f, Math.min(0.999f, v));
                if (config.threshold != v) configChanged = true;
                config.threshold = v;
                Log.i("WakeWordServiceConfig", "threshold -> " + config.threshold);
            }
            if (intent.hasExtra("consecutive")) {
                int k = intent.getIntExtra("consecutive", config.consecutiveRequired);
                // Clamped, so 0 becomes 1 and 9 becomes 5.
                k = Math.max(1, Math.min(5, k));
                if (config.consecutiveRequired != k) configChanged = true;
                config.consecutiveRequired = k;
                Log.i("WakeWordServiceConfig", "consecutive -> " + config.consecutiveRequired);
            }
            if (intent.hasExtra("infer_interval_ms")) {
                long l = intent.getLongExtra("infer_interval_ms", currentInterval);
                l = Math.max(100, Math.min(5000, l));
                // Applied to the running loop now, or to the loop that the start below builds.
                currentInterval = l;
                if (inferenceTask != null) inferenceTask.inferIntervalMs = l;
                Log.i("WakeWordServiceConfig", "inferInterval -> " + l + "ms");
            }
            if (intent.hasExtra("cooldown_ms")) {
                long l = intent.getLongExtra("cooldown_ms", config.cooldownMs);
                l = Math.max(0, Math.min(10000, l));
                config.cooldownMs = l;
                Log.i("WakeWordServiceConfig", "cooldown -> " + config.cooldownMs);
            }
            if (intent.hasExtra("min_high_prob_ms")) {
                long l = intent.getLongExtra("min_high_prob_ms", config.minHighProbMs);
                l = Math.max(0, Math.min(5000, l));
                config.minHighProbMs = l;
                Log.i("WakeWordServiceConfig", "minHighProb -> " + config.minHighProbMs + "ms");
            }
            if (intent.hasExtra("energy_transient_reject")) {
                config.energyTransientReject = intent.getBooleanExtra("energy_transient_reject", config.energyTransientReject);
                Log.i("WakeWordServiceConfig", "energyTransientReject -> " + config.energyTransientReject);
            }
            // Only threshold or consecutive changes set this flag. Interval, cooldown,
            // min-high-prob and the energy flag take effect without a reset.
            if (configChanged) {
                // Counts and window values collected under the old settings are discarded, so they
                // cannot complete a trigger under the new ones.
                synchronized (config) {
                    config.consecutiveCount = 0;
                    config.lastTriggerMillis = 0;
                    config.highProbCount = 0;
                    Arrays.fill(config.window, 0f);
                }
                Log.i("WakeWordServiceConfig", "trigger reset due to threshold/consecutive change");
            }
        }

        // UPDATE_CONFIG intents only apply the settings above and never start the loop.
        if (intent != null && "com.obnovio.map.wakeword.UPDATE_CONFIG".equals(intent.getAction())) {
            return START_STICKY;
        }

        // Already running: the config has been applied and no second loop is started.
        if (running.get()) return START_STICKY;

        running.set(true);
        // detector is null here if model loading failed in onCreate, in which case modelLoaded is
        // false.
        inferenceTask = new WakeWordRecordingLoop(this, detector, config, ringBuffer, running, wakeListener);
        inferenceTask.inferIntervalMs = currentInterval;
        executor = Executors.newSingleThreadExecutor();
        executor.execute(inferenceTask::run);
        return START_STICKY;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // A load failure is logged and the service still goes to the foreground.
        try {
            detector = new WakeWordModel(this);
            modelLoaded = true;
        } catch (Exception e) {
            Log.e("WakeWordService", "Failed to load ONNX model", e);
            modelLoaded = false;
        }

        NotificationManager noti = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel chan = ChannelHelper.createWakewordChannel();
            AudioHelper.disableBadge(chan);
            ChannelTuning.applyTuning(chan);
            noti.createNotificationChannel(chan);
        }

        Intent openIntent = new Intent(this,  MainActivity.class);
        PendingIntent pi = PendingIntent.getActivity(this, 0, openIntent, PendingIntent.FLAG_IMMUTABLE);
        // This channel id has to match the id of the channel created above.
        Notification notification = new androidx.core.app.NotificationCompat.Builder(this, "wakeword_service_v2")
                .setSmallIcon(android.R.drawable.ic_btn_speak_now)
                .setContentTitle("Bilkan \u5524\u9192\u8bcd\u76d1\u542c\u4e2d")
                .setContentText("\u5524\u9192\u8bcd\u76d1\u542c\u5df2\u5c31\u7eea")
                .setOngoing(true)
                .setContentIntent(pi)
                .setSilent(true)
                .build();

        // From API 34 the start goes through ServiceHelper. Id 1001 differs from VadService's
        // 1002.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceHelper.startWakeWordForeground(this,  notification);
        } else {
            startForeground(1001,  notification);
        }
    }

    @Override
    public final void onDestroy() {
        // The loop receives this same flag, so clearing it lets the loop end before shutdownNow
        // interrupts it.
        running.set(false);
        modelLoaded = false;
        if (executor != null) {
            executor.shutdownNow();
            try {
                if (!executor.awaitTermination(500, TimeUnit.MILLISECONDS)) {
                    Log.w("WakeWordService", "executor \u672a\u80fd\u5728 500ms \u5185\u7ec8\u6b62");
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (detector != null) {
            // Close errors are ignored so that super.onDestroy always runs.
            try { detector.session.close(); } catch (Exception ignored) {}
        }
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Start-only service; binding is not supported.
        return null;
    }
}
