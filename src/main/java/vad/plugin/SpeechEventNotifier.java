package vad.plugin;

import android.util.Log;

import app.tasks.WorkerTask;

public final class SpeechEventNotifier {
    public final VadPlugin plugin;

    public SpeechEventNotifier(VadPlugin plugin) {
        this.plugin = plugin;
    }

    public final void notifySpeechEnd(final String wavFilePath) {
        Log.i("VadChannel",
                "📤 VadService → onSpeechEnd() | wavFilePath=" + wavFilePath);
        // Posting hands delivery to the main looper thread; this method returns without waiting.
        plugin.mainHandler.post(new WorkerTask(this, wavFilePath, 5));
    }
}
