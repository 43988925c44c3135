// Stand-in for CameraX's CameraManagerCompat (CameraX, which no registry serves).
package app.cameracompat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public class CameraManagerCompat {
    public static class AvailabilityRelay {
        public final CameraManager.AvailabilityCallback callback;

        public AvailabilityRelay(CameraManager.AvailabilityCallback callback) {
            this.callback = callback;
        }
    }

    public final CameraManager manager;

    public CameraManagerCompat(CameraManager manager) {
        this.manager = manager;
    }

    public String[] getCameraIds() throws CameraAccessFailure {
        try {
            return manager.getCameraIdList();
        } catch (CameraAccessException e) {
            throw new CameraAccessFailure(e);
        }
    }
}
