// Stand-in for CameraX's CameraManagerCompat (CameraX is not served; a camera is not rebuilt), named only
// by its obfuscated name: opening a camera goes to the platform's CameraManager.
package w;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

public class q_2 {
    public static final class Impl {
        private final CameraManager manager;

        public Impl(CameraManager manager) {
            this.manager = manager;
        }

        public void a(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws a_2 {
            try {
                manager.openCamera(cameraId, executor, callback);
            } catch (android.hardware.camera2.CameraAccessException | SecurityException e) {
                throw new a_2(e.getMessage());
            }
        }
    }

    public final Impl a;

    public q_2(Impl a) {
        this.a = a;
    }
}
