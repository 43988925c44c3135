// Stand-in for CameraX's queue of pending captures (CameraX, which no registry serves).
package app.platform;

public final class CaptureQueue {
    public static class PendingCapture {
        public CaptureOutcome outcome;

        public void deliver(CaptureOutcome outcome) {
            this.outcome = outcome;
        }
    }
}
