// Stand-in for CameraX's posted session task: kind 17 ends a closing session's close (CameraX,
// which no registry serves).
package app.media;

import app.camera.ClosingCaptureSession;

public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object owner;

    public IndexedTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        ClosingCaptureSession session = (ClosingCaptureSession) owner;
        synchronized (session.sessionRepository.lock) {
            session.sessionRepository.closingSessions.remove(session);
        }
    }
}
