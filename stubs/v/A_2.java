// Stand-in for a CameraX capture-result checker (CameraX is not served), named only by its obfuscated
// name: a result counts once focus, exposure and white balance have settled.
package v;

import android.hardware.camera2.TotalCaptureResult;

import capture.CapturePipeline;

public final class A_2 implements CapturePipeline.ResultListener.Checker {
    @Override
    public boolean isCaptureComplete(TotalCaptureResult result) {
        return CapturePipeline.isConverged(result, false);
    }
}
