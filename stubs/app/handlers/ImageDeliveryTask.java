// Stand-in for CameraX's posted in-memory image callback: hands its result to the request (CameraX), which no registry serves: called members only.
package app.handlers;

import app.capture.CaptureTarget;
import androidx.camera.core.ImageProxy;

public final class ImageDeliveryTask implements Runnable {
    public final CaptureTarget target;
    public final ImageProxy result;
    public final int kind;

    public ImageDeliveryTask(CaptureTarget target, ImageProxy result, int kind) {
        this.target = target;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        target.deliver(result);
    }
}
