// Stand-in for CameraX's posted capture-failure callback: hands its result to the request (CameraX), which no registry serves: called members only.
package app.failures;

import app.capture.CaptureTarget;
import app.platform.CaptureFailure;

public final class FailureTask implements Runnable {
    public final CaptureTarget target;
    public final CaptureFailure result;
    public final int kind;

    public FailureTask(CaptureTarget target, CaptureFailure result, int kind) {
        this.target = target;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        target.deliver(result);
    }
}
