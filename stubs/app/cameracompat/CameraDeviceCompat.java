// Stand-in for CameraX's CameraDeviceCompat (CameraX, which no registry serves): its state-callback
// relay.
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
