// Stand-in for CameraX's configure-and-close callback (CameraX is not served; a camera is not rebuilt),
// named only by its obfuscated name: once the camera opens it is closed again and the task ends.
package v;

import android.hardware.camera2.CameraDevice;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class s_2 extends CameraDevice.StateCallback {
    private final u_2 camera;
    private final CallbackToFutureAdapter.Completer<Object> completer;

    public s_2(u_2 camera, CallbackToFutureAdapter.Completer<Object> completer) {
        this.camera = camera;
        this.completer = completer;
    }

    @Override
    public void onOpened(CameraDevice device) {
        device.close();
    }

    @Override
    public void onClosed(CameraDevice device) {
        completer.set(null);
    }

    @Override
    public void onDisconnected(CameraDevice device) {
        completer.set(null);
    }

    @Override
    public void onError(CameraDevice device, int error) {
        completer.set(null);
    }
}
