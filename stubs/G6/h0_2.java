// Stand-in for a merged CameraX checker lambda (CameraX is not served), named only by its obfuscated name:
// a capture result counts once focus, exposure and white balance have settled.
package G6;

import android.hardware.camera2.TotalCaptureResult;

import capture.CapturePipeline;

public final class h0_2 implements CapturePipeline.ResultListener.Checker {
    public final int kind;

    public h0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isCaptureComplete(TotalCaptureResult result) {
        return CapturePipeline.isConverged(result, false);
    }
}
