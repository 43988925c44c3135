// Stand-in for the flutter_tts plugin's FlutterTtsPlugin (not served by any registry): the members
// that its init listeners (TtsInitCallback, TtsInitLogger) and its queued calls (RunnableTask kind 0,
// DispatchRunnable kind 0) use. It speaks nothing: every call is answered notImplemented.
package app.compat2;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Locale;

public class TtsPlugin implements MethodChannel.MethodCallHandler {
    /** The init status reported by the engine. */
    public int initStatus;
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
    public TextToSpeech tts;
    public UtteranceProgressListener utteranceListener;
    /** Answered once the engine is initialised. */
    public MethodChannel.Result result;
    /** Answered when the current utterance is done. */
    public MethodChannel.Result pendingResult;

    public boolean isLocaleSupported(Locale locale) {
        return tts != null && tts.isLanguageAvailable(locale) >= TextToSpeech.LANG_AVAILABLE;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        result.notImplemented();
    }
}
