// Stand-in for CameraX's posted capture callback (CameraX is not served by any registry): hands the
// image (kind 3), the saved file (kind 2) or the failure (kind 4) to its request.
package app.handlers;

import app.capture.CaptureTarget;

public final class ImageDeliveryTask implements Runnable {
    public final CaptureTarget target;
    public final Object result;
    public final int kind;

    public ImageDeliveryTask(CaptureTarget target, Object result, int kind) {
        this.target = target;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        target.deliver(result);
    }
}
