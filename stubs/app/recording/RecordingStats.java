// Stand-in for CameraX's RecordingStats (CameraX, which no registry serves).
package app.recording;

public class RecordingStats {
    public final long recordedDurationNanos;
    public final long numBytesRecorded;

    public RecordingStats(long recordedDurationNanos, long numBytesRecorded) {
        this.recordedDurationNanos = recordedDurationNanos;
        this.numBytesRecorded = numBytesRecorded;
    }
}
