package vad.plugin;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.obnovio.map.wakeword.vad.VadService;

import androidx.core.content.ContextCompat;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * MethodChannel handler that starts, stops and queries the VAD service.
 */
public final class VadPlugin implements MethodChannel.MethodCallHandler {

    /**
     * Set and cleared by VadStreamHandler; null whenever Flutter is not listening.
     */
    public EventChannel.EventSink eventSink;

    public final Context context;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public boolean listening = false;

    public VadPlugin(Context context) {
        this.context = context;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {

        Log.i("VadChannel",
                "MethodChannel چاقىرىق: " + call.method + " | arguments=" + call.arguments);
        Context ctx = context;

        switch (call.method) {

            case "startListening": {
                try {
                    final Number threshold = call.argument("threshold");
                    final Number minSpeechMs = call.argument("minSpeechMs");
                    final Number minSilenceMs = call.argument("minSilenceMs");

                    // Defaults when Flutter passes no value
                    float thresholdVal = (threshold != null) ? threshold.floatValue() : 0.5f;
                    // intValue truncates fractional milliseconds, e.g. 250.9 becomes 250.
                    int minSpeechVal = (minSpeechMs != null) ? minSpeechMs.intValue() : 250;
                    int minSilenceVal = (minSilenceMs != null) ? minSilenceMs.intValue() : 800;

                    // Set before the service starts so it can report events
                    VadService.detectionListener = new SpeechEventNotifier(this);
                    Log.i("VadChannel", "VadEventListener تەڭشەلدى ✅ (VadService باشلاشتىن ئىلگىرى)");

                    Intent intent = new Intent(ctx, VadService.class);
                    intent.putExtra("threshold", thresholdVal);
                    intent.putExtra("minSpeechMs", minSpeechVal);
                    intent.putExtra("minSilenceMs", minSilenceVal);

                    // From API 26 plain background service starts are restricted, so a separate
                    // start path is used there.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(ctx, intent);
                    } else {
                        ctx.startService(intent);
                    }

                    // Reached only if the start call did not throw. It records that a start was
                    // requested, not that the service is running.
                    listening = true;
                    Log.i("VadChannel",
                            "VAD ئاڭلاش باشلاندى, threshold=" + thresholdVal +
                                    ", minSpeech=" + minSpeechVal + "ms" +
                                    ", minSilence=" + minSilenceVal + "ms");
                    result.success(true);
                } catch (Exception e) {
                    Log.e("VadChannel", "VAD ئاڭلاشنى باشلاش مەغلۇپ بولدى", e);
                    // Flutter receives this code and the exception message, and listening keeps
                    // its previous value.
                    result.error("START_FAILED", e.getMessage(), null);
                }
                break;
            }

            case "isListening":
                // Reports the flag alone; it is not checked against the service itself.
                result.success(listening);
                break;

            case "stopListening": {
                try {
                    // Stopping is requested whatever the flag says, so a repeated stop also
                    // reports success.
                    ctx.stopService(new Intent(ctx, VadService.class));

                    // The listener stays set so the service can still report the WAV path from onDestroy
                    listening = false;
                    Log.i("VadChannel",
                            "VAD ئاڭلاش توختىتىلدى (vadEventListener تېخى تەڭشەلگەن، onDestroy غا WAV يوللاش پۇرسىتى بار)");
                    result.success(true);
                } catch (Exception e) {
                    Log.e("VadChannel", "VAD ئاڭلاشنى توختىتىش مەغلۇپ بولدى", e);
                    result.error("STOP_FAILED", e.getMessage(), null);
                }
                break;
            }

            default:
                result.notImplemented();
        }
    }

}
