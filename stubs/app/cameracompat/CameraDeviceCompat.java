// Stand-in for CameraX's CameraDeviceCompat (its state-callback relay) (CameraX), which no registry serves: called members only.
package app.cameracompat;

import android.hardware.camera2.CameraDevice;

public final class CameraDeviceCompat {
    public static class StateCallbackRelay {
        public final CameraDevice.StateCallback callback;

        public StateCallbackRelay(CameraDevice.StateCallback callback) {
            this.callback = callback;
        }
    }
}
