// Stand-in for CameraX's SynchronizedCaptureSessionImpl (CameraX, which no registry serves).
package app.camera;

import java.util.concurrent.Executor;

public class ClosingCaptureSession extends SyncCaptureSession {
    public ClosingCaptureSession(SessionRepository sessionRepository, Executor executor) {
        super(sessionRepository, executor);
    }
}
