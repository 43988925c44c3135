// Stand-in for CameraX's Camera2CameraControl (CameraX, which no registry serves): camera2 interop
// options.
package app.tasks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.camera.CameraControlImpl;

import java.util.concurrent.Executor;

/**
 * Only holds its fields; CameraX's Camera2CameraControl also sets and clears capture request
 * options.
 */
public class InteropCameraControl {
    public final CameraControlImpl controlImpl;
    public final Executor executor;
    public boolean active;
    public boolean pendingUpdate;
    public CallbackToFutureAdapter.Completer<Void> completer;

    public InteropCameraControl(CameraControlImpl controlImpl, Executor executor) {
        this.controlImpl = controlImpl;
        this.executor = executor;
    }
}
