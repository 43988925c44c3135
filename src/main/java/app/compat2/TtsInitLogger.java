/*
 * Handles start-up like the result-answering init listener: it records the status and drains
 * queued tasks, then on success attaches the utterance listener and adopts the default voice's
 * locale if it is supported. It never touches the plugin's stored result, and a failed status is
 * only logged.
 */
package app.compat2;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TtsInitLogger implements TextToSpeech.OnInitListener {
    public final TtsPlugin owner;

    public TtsInitLogger(TtsPlugin ttsPlugin) {
        this.owner = ttsPlugin;
    }

    @Override
    public final void onInit(int i) {
        TtsPlugin ttsPlugin = this.owner;
        synchronized (ttsPlugin) {
            ttsPlugin.initStatus = i;
            ArrayList arrayList = ttsPlugin.pendingTasks;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((Runnable) it.next()).run();
            }
            // Clearing after the loop keeps drained tasks from running again on a later init.
            arrayList.clear();
        }
        // Status 0 is TextToSpeech.SUCCESS.
        if (i == 0) {
            TextToSpeech textToSpeech = this.owner.tts;
            Intrinsics.checkNotNull(textToSpeech);
            textToSpeech.setOnUtteranceProgressListener(this.owner.utteranceListener);
            try {
                TextToSpeech textToSpeech2 = this.owner.tts;
                Intrinsics.checkNotNull(textToSpeech2);
                Locale locale = textToSpeech2.getDefaultVoice().getLocale();
                Intrinsics.checkNotNullExpressionValue(locale, "getLocale(...)");
                // An unsupported default locale is skipped silently, leaving the engine's language
                // as it was.
                if (this.owner.isLocaleSupported(locale)) {
                    TextToSpeech textToSpeech3 = this.owner.tts;
                    Intrinsics.checkNotNull(textToSpeech3);
                    textToSpeech3.setLanguage(locale);
                    return;
                }
                return;
            } catch (NullPointerException e) {
                Log.e("TTS", "getDefaultLocale: " + e.getMessage());
                return;
            } catch (IllegalArgumentException e2) {
                Log.e("TTS", "getDefaultLocale: " + e2.getMessage());
                return;
            }
        }
        // The failure is logged only, and nothing is reported to a caller.
        Log.e("TTS", "Failed to initialize TextToSpeech with status: " + i);
    }
}
