// Stand-in for CameraX's capture session and its state callback (app.session.CaptureSession); CameraX is not served.
package app.session;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSession {
    public abstract static class StateCallback extends CameraCaptureSession.StateCallback {
    }
}
