// Stand-in for CameraX's CameraDeviceStateCallbacks (CameraX is not served), named only by its obfuscated
// name: one state callback that tells each of a list.
package v;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

public final class U_2 {
    private U_2() {
    }

    /**
     * This stub always wraps a copy of the list, even an empty or one-element one, whereas CameraX
     * returns a no-op callback for an empty list and the sole callback itself for one.
     */
    public static CameraDevice.StateCallback a(List<CameraDevice.StateCallback> callbacks) {
        List<CameraDevice.StateCallback> all = new ArrayList<>(callbacks);
        return new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice camera) {
                for (CameraDevice.StateCallback c : all) {
                    c.onOpened(camera);
                }
            }

            @Override
            public void onClosed(CameraDevice camera) {
                for (CameraDevice.StateCallback c : all) {
                    c.onClosed(camera);
                }
            }

            @Override
            public void onDisconnected(CameraDevice camera) {
                for (CameraDevice.StateCallback c : all) {
                    c.onDisconnected(camera);
                }
            }

            @Override
            public void onError(CameraDevice camera, int error) {
                for (CameraDevice.StateCallback c : all) {
                    c.onError(camera, error);
                }
            }
        };
    }
}
