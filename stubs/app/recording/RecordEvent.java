// Stand-in for CameraX's VideoRecordEvent (CameraX, which no registry serves).
package app.recording;

public class RecordEvent {
    public final OutputOptions outputOptions;
    public final RecordingStats stats;

    public RecordEvent(OutputOptions outputOptions, RecordingStats stats) {
        this.outputOptions = outputOptions;
        this.stats = stats;
    }

    public static class Status extends RecordEvent {
        public Status(OutputOptions outputOptions, RecordingStats stats) {
            super(outputOptions, stats);
        }
    }
}
