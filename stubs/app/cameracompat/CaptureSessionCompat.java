// Stand-in for CameraX's CameraCaptureSessionCompat (CameraX, which no registry serves).
package app.cameracompat;

import android.hardware.camera2.CameraCaptureSession;

public class CaptureSessionCompat {
    public static class Impl {
        public final CameraCaptureSession session;

        public Impl(CameraCaptureSession session) {
            this.session = session;
        }
    }

    public static class StateCallbackRelay {
        public final CameraCaptureSession.StateCallback callback;

        public StateCallbackRelay(CameraCaptureSession.StateCallback callback) {
            this.callback = callback;
        }
    }

    public final Impl impl;

    /**
     * Always wraps the session in one Impl, unlike CameraX, which picks its implementation by API
     * level.
     */
    public CaptureSessionCompat(CameraCaptureSession session) {
        this.impl = new Impl(session);
    }
}
