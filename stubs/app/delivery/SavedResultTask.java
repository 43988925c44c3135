// Stand-in for CameraX's posted saved-image callback: hands its result to the request (CameraX), which no registry serves: called members only.
package app.delivery;

import app.capture.CaptureTarget;
import app.platform.CaptureOutput;

public final class SavedResultTask implements Runnable {
    public final CaptureTarget target;
    public final CaptureOutput.SavedFile result;
    public final int kind;

    public SavedResultTask(CaptureTarget target, CaptureOutput.SavedFile result, int kind) {
        this.target = target;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        target.deliver(result);
    }
}
