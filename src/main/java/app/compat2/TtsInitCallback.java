/*
 * Finishes TextToSpeech start-up for the plugin by recording the engine's status and draining the
 * tasks queued while the engine was starting. On success it wires up the utterance listener and
 * tries the default voice's locale, then answers the stored Flutter result with 1. Any other
 * status answers that result with an error instead.
 */
package app.compat2;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TtsInitCallback implements TextToSpeech.OnInitListener {
    public final TtsPlugin owner;

    public TtsInitCallback(TtsPlugin ttsPlugin) {
        this.owner = ttsPlugin;
    }

    @Override
    public final void onInit(int i) {
        TtsPlugin ttsPlugin = this.owner;
        // Status and queue are updated under the plugin's lock, so code that enqueues on the same
        // lock cannot slip a task in after the drain. The status is set first so drained tasks
        // already see it.
        synchronized (ttsPlugin) {
            ttsPlugin.initStatus = i;
            ArrayList arrayList = ttsPlugin.pendingTasks;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((Runnable) it.next()).run();
            }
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
                // getDefaultVoice may return null, which lands in the NullPointerException handler
                // and leaves the engine's language unchanged.
                Locale locale = textToSpeech2.getDefaultVoice().getLocale();
                Intrinsics.checkNotNullExpressionValue(locale, "getLocale(...)");
                if (this.owner.isLocaleSupported(locale)) {
                    TextToSpeech textToSpeech3 = this.owner.tts;
                    Intrinsics.checkNotNull(textToSpeech3);
                    textToSpeech3.setLanguage(locale);
                }
            } catch (NullPointerException e) {
                Log.e("TTS", "getDefaultLocale: " + e.getMessage());
            } catch (IllegalArgumentException e2) {
                Log.e("TTS", "getDefaultLocale: " + e2.getMessage());
            }
            MethodChannel.Result methodResult = this.owner.result;
            Intrinsics.checkNotNull(methodResult);
            methodResult.success(1);
            return;
        }
        MethodChannel.Result methodResult2 = this.owner.result;
        Intrinsics.checkNotNull(methodResult2);
        methodResult2.error("TtsError", "Failed to initialize TextToSpeech with status: " + i, null);
    }
}
