// Stand-in for CameraX's Recorder (CameraX, which no registry serves): recording is not rebuilt: a
// plain stand-in that keeps its state and the events it posts.
package app.recording;

import app.audio.AudioSource;
import app.codec.MediaCodecWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class VideoRecorder {
    public static class RecordingRecord extends RecordingHandle {
        public final OutputOptions outputOptions;
        public final List<RecordEvent> events = new ArrayList<>();

        public RecordingRecord(OutputOptions outputOptions) {
            this.outputOptions = outputOptions;
        }

        public OutputOptions getOutputOptions() {
            return outputOptions;
        }

        /**
         * Only stores the event and ignores fromUser, while CameraX's recording record hands each
         * event to the listener given at start, on that listener's executor.
         */
        public void postEvent(RecordEvent event, boolean fromUser) {
            events.add(event);
        }
    }

    public static class AudioErrorHandler {
        public final Consumer<Throwable> callback;

        public AudioErrorHandler(Consumer<Throwable> callback) {
            this.callback = callback;
        }
    }

    public RecordingRecord activeRecording;
    public boolean stopping;
    public boolean pendingAudioStop;
    public AudioSource audioSource;
    public MediaCodecWrapper audioEncoder;
    public long recordedDurationNanos;
    public long recordedBytes;

    public boolean isAudioEnabled() {
        return audioSource != null;
    }

    public RecordingStats getStats() {
        return new RecordingStats(recordedDurationNanos, recordedBytes);
    }
}
