package com.obnovio.map.wakeword.vad;

import app.compat.WindowSecurityHelper;

import app.compat2.AudioHelper;

import app.voice.NotificationChannels;

import com.obnovio.map.MainActivity;

import vad.plugin.SpeechEventNotifier;
import vad.plugin.VadDetector;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import tuning.ChannelTuning;

/**
 * Foreground service that runs one VadDetector on a single worker thread. When speech ends, it
 * saves the buffered samples as a WAV file and reports the file path, or null, to the static
 * detectionListener.
 */
public class VadService extends Service {
    private static final String TAG = "VadService";

    public VadDetector detector;
    public ExecutorService executor;
    public volatile boolean running = false;

    public static SpeechEventNotifier detectionListener;

    /**
     * Only the first speechReadIndex samples count as the current segment. The listener sets the
     * index back to 0 after each segment.
     */
    public float[] speechBuffer;

    public int speechReadIndex;
    public boolean speechValid;

    @Override
    public final void onCreate() {
        super.onCreate();
        Log.i(TAG, "\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        Log.i(TAG, "VadService onCreate()");

        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Below that, the builder's channel id is
        // ignored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationChannels.createVadChannel();
            AudioHelper.disableBadge(channel);
            ChannelTuning.applyTuning(channel);
            nm.createNotificationChannel(channel);
        }

        Intent openIntent = new Intent(this, MainActivity.class);
        PendingIntent pi = PendingIntent.getActivity(this, 0, openIntent, PendingIntent.FLAG_IMMUTABLE);

        // This channel id has to match the id of the channel created above.
        Notification n =
                new NotificationCompat.Builder(this, "vad_service_v2")
                        .setSmallIcon(android.R.drawable.ic_btn_speak_now)
                        .setContentTitle("Bilkan")
                        .setContentText("")
                        .setOngoing(true)
                        .setContentIntent(pi)
                        .setSilent(true)
                        .build();

        // From API 34 the start goes through WindowSecurityHelper. Id 1002 differs from
        // WakeWordService's 1001, so both services keep their own notification.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowSecurityHelper.startVadForeground(this, n);
        } else {
            startForeground(1002, n);
        }
        Log.i(TAG, "Foreground notification \u0643\u06c6\u0631\u0633\u0649\u062a\u0649\u0644\u062f\u0649");
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // These defaults apply when a sticky restart delivers a null intent.
        float threshold = 0.5f;
        int minSpeechMs = 250;
        int minSilenceMs = 800;

        if (intent != null) {
            threshold = intent.getFloatExtra("threshold", 0.5f);
            minSpeechMs = intent.getIntExtra("minSpeechMs", 250);
            minSilenceMs = intent.getIntExtra("minSilenceMs", 800);
        }

        Log.i(TAG, "onStartCommand() | threshold=" + threshold + " | minSpeech=" + minSpeechMs + "ms"
                + " | minSilence=" + minSilenceMs + "ms | running=" + running);

        // A repeat start while running is ignored, so new threshold or timing extras do not reach
        // the existing detector.
        if (running) {
            Log.i(TAG, "\u0626\u0627\u0644\u0644\u0649\u0642\u0627\u0686\u0627\u0646 \u0626\u0649\u0634\u0644\u06d5\u06cb\u0627\u062a\u0649\u062f\u06c7\u060c \u0642\u0627\u064a\u062a\u0627 \u0628\u0627\u0634\u0644\u0627\u0646\u0645\u0649\u062f\u0649");
            return START_STICKY;
        }
        running = true;

        try {
            Log.i(TAG, "VadDetector \u0646\u0649 \u064a\u06c8\u0643\u0644\u06d5\u06cb\u0627\u062a\u0649\u062f\u06c7...");
            detector = new VadDetector(this, threshold, minSpeechMs, minSilenceMs);
            // Every speech end gives exactly one notifySpeechEnd call. It comes from here when
            // nothing was buffered, and from writeSpeechSegment otherwise.
            detector.listener = new VadDetector.OnSpeechStateListener() {
                @Override
                public void onSpeechEnd() {
                    Log.i(TAG, "\ud83d\udd07 VadDetector \u2192 onSpeechEnd \u2014 WAV \u064a\u06d0\u0632\u0649\u0634 \u06cb\u06d5 \u064a\u0648\u0644\u0644\u0627\u0634");
                    if (speechBuffer != null && speechReadIndex > 0) {
                        // Copy out the active samples so the buffer and counters can be reset
                        // right away for the next segment.
                        float[] chunk = new float[speechReadIndex];
                        System.arraycopy(speechBuffer, 0, chunk, 0, speechReadIndex);
                        writeSpeechSegment(chunk, speechReadIndex,  speechStartSample, speechValid);
                        speechReadIndex = 0;
                        speechStartSample = 0;
                        speechValid = false;
                        detector.reset();
                    } else {
                        SpeechEventNotifier notifier =  detectionListener;
                        if (notifier != null) {
                            notifier.notifySpeechEnd(null);
                        }
                    }
                }
            };
            Log.i(TAG, "VadDetector \u064a\u06c8\u0643\u0644\u06d5\u0646\u062f\u0649 \u2705");
        } catch (Exception e) {
            Log.e(TAG, "\u274c VAD \u0645\u0648\u062f\u06d0\u0644\u0649\u0646\u0649 \u064a\u06c8\u0643\u0644\u06d5\u0634 \u0645\u06d5\u063a\u0644\u06c7\u067e \u0628\u0648\u0644\u062f\u0649", e);
            stopSelf();
            return START_NOT_STICKY;
        }

        // A single thread keeps detector.run off the main thread. onDestroy interrupts it through
        // shutdownNow.
        executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                vadLoop();
            }
        });

        Log.i(TAG, "\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500");
        Log.i(TAG, "VAD Service \u062a\u0648\u0644\u06c7\u0642 \u0628\u0627\u0634\u0644\u0627\u0646\u062f\u0649 \u2705");
        Log.i(TAG, "   threshold=" + threshold);
        // Frames are 32 ms, which is 512 samples at 16 kHz, and the division truncates: 250 ms
        // gives 7 frames and 800 ms gives 25.
        Log.i(TAG, "   minSpeech=" + minSpeechMs + "ms (" + (minSpeechMs/32) + " frames)");
        Log.i(TAG, "   minSilence=" + minSilenceMs + "ms (" + (minSilenceMs/32) + " frames)");
        return START_STICKY;
    }


    /**
     * Calls notifySpeechEnd once on every path. The path is null when the segment is invalid,
     * empty, too short, or when writing fails.
     */
    public final void writeSpeechSegment(float[] audio, int length, int globalStart, boolean valid) {
        if (!valid || length <= 0) {
            Log.i(TAG, "\u2502 \u0626\u0627\u06cb\u0627\u0632 \u0628\u0627\u064a\u0642\u0627\u0644\u0645\u0649\u062f\u0649\u060c WAV \u064a\u06d0\u0632\u0649\u0644\u0645\u0627\u064a\u062f\u06c7 (totalSamples=" + length + ")");
            SpeechEventNotifier notifier = detectionListener;
            if (notifier != null) notifier.notifySpeechEnd(null);
            return;
        }

        // The segment runs from the clamped start to length. For example, length 8000 with
        // globalStart 0 gives 8000 samples, which is 500 ms.
        int start = Math.max(0, globalStart);
        int end = length;
        int segmentLength = end - start;

        // Segments under 4000 samples (250 ms at 16 kHz) are not saved
        if (segmentLength < 4000) {
            // The duration uses integer math, so 3999 samples logs as 249 ms.
            Log.i(TAG, "\u2502 \u0626\u0627\u06cb\u0627\u0632 \u0628\u06d5\u0643 \u0642\u0649\u0633\u0642\u0627 (" + (segmentLength * 1000 / 16000)
                    + "ms)\u060c \u0633\u06d5\u0644 \u0642\u0627\u0631\u0649\u0644\u0649\u062f\u06c7");
            SpeechEventNotifier notifier = detectionListener;
            if (notifier != null) notifier.notifySpeechEnd(null);
            return;
        }

        short[] pcm16 = new short[segmentLength];
        for (int i = 0; i < segmentLength; i++) {
            float sample = audio[start + i];
            // Clamping before scaling keeps the short cast from wrapping. An input of 1.2 becomes
            // 32767, and -32768 is never produced.
            sample = Math.max(-1.0f, Math.min(1.0f, sample));
            pcm16[i] = (short) (sample * 32767);
        }

        String wavPath = null;
        try {
            // The app-specific external directory is null when shared storage is unavailable. In
            // that case internal storage is used.
            File dir = getExternalFilesDir(null);
            if (dir == null) dir = getFilesDir();

            File wavFile = new File(dir, "vad_recording_" + System.currentTimeMillis() + ".wav");
            writeWav(wavFile, pcm16);

            wavPath = wavFile.getAbsolutePath();
            Log.i(TAG, "\u2502 \u2705 WAV \u06be\u06c6\u062c\u062c\u06d5\u062a \u064a\u06d0\u0632\u0649\u0644\u062f\u0649: " + wavPath
                    + " | size=" + wavFile.length() + " bytes"
                    + " | duration=" + (segmentLength * 1000 / 16000) + "ms");
        } catch (IOException e) {
            Log.e(TAG, "\u2502 \u274c WAV \u06be\u06c6\u062c\u062c\u06d5\u062a \u064a\u06d0\u0632\u0649\u0634 \u0645\u06d5\u063a\u0644\u06c7\u067e \u0628\u0648\u0644\u062f\u0649: " + e.getMessage());
        }

        SpeechEventNotifier notifier = detectionListener;
        if (notifier != null) {
            notifier.notifySpeechEnd(wavPath);
        }
    }

    // Writes the samples as a 16 kHz mono 16-bit PCM WAV file with a 44-byte header
    public static void writeWav(File outFile, short[] pcmData) throws IOException {
        // There are two bytes per sample. totalLen is the RIFF size, which is the file size minus
        // 8. For example, 4000 samples gives dataLen 8000, totalLen 8036, and an 8044-byte file.
        int dataLen = pcmData.length * 2;
        int totalLen = 36 + dataLen;

        // One buffer holds the header and the data, written in a single call. WAV fields are
        // little-endian.
        ByteBuffer header = ByteBuffer.allocate(44 + dataLen);
        header.order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes());
        header.putInt(totalLen);
        header.put("WAVE".getBytes());
        header.put("fmt ".getBytes());
        // The fmt chunk is 16 bytes long. The two shorts that follow are format 1 (PCM) and 1
        // channel.
        header.putInt(16);
        header.putShort((short) 1);
        header.putShort((short) 1);
        header.putInt(16000);
        // The byte rate is rate × channels × bytes per sample, which is 32000.
        header.putInt(16000 * 2);
        // The block align is 2 bytes per frame, followed by 16 bits per sample.
        header.putShort((short) 2);
        header.putShort((short) 16);
        header.put("data".getBytes());
        header.putInt(dataLen);

        for (short s : pcmData) {
            header.putShort(s);
        }

        try (FileOutputStream fos = new FileOutputStream(outFile)) {
            fos.write(header.array());
        }
    }

    public int speechStartSample;


    private void vadLoop() {
        detector.run();
    }

    @Override
    public final void onDestroy() {
        Log.i(TAG, "\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        Log.i(TAG, "onDestroy() \u0686\u0627\u0642\u0649\u0631\u0649\u0644\u062f\u0649");

        // Cleared first, so a later onStartCommand builds a new detector.
        running = false;

        if (executor != null) {
            // This interrupts the worker and waits up to 500 ms. The session is closed whether or
            // not the wait succeeded.
            executor.shutdownNow();
            try {
                if (!executor.awaitTermination(500, TimeUnit.MILLISECONDS)) {
                    Log.w(TAG, "executor \u06cb\u0627\u0642\u062a\u0649\u062f\u0627 \u062a\u0648\u062e\u062a\u0649\u0645\u0649\u062f\u0649");
                } else {
                    Log.i(TAG, "executor \u062a\u0648\u062e\u062a\u0649\u062f\u0649 \u2705");
                }
            } catch (InterruptedException e) {
                // Restore the interrupt flag that the wait consumed.
                Thread.currentThread().interrupt();
            }
        }

        if (detector != null) {
            try {
                // Close errors are logged and never rethrown, so super.onDestroy always runs.
                detector.session.close();
            } catch (Exception e) {
                Log.e("VadDetector", "VAD \u064a\u06d0\u067e\u0649\u0634 \u062e\u0627\u062a\u0627\u0644\u0649\u0642\u0649", e);
            }
            Log.i(TAG, "VadDetector.close() \u2705");
        }
        Log.i(TAG, "VadService onDestroy() \u062a\u0627\u0645\u0627\u0645\u0644\u0627\u0646\u062f\u0649");
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Start-only service; binding is not supported.
        return null;
    }
}
