// Stand-in for CameraX's SynchronizedCaptureSessionBaseImpl (CameraX, which no registry serves).
package app.camera;

import android.util.Log;

import app.cameracompat.CaptureSessionCompat;

import java.util.concurrent.Executor;

public class SyncCaptureSession extends SessionHandle {
    public interface StateCallback {
        void onClosed(SessionHandle session);
    }

    public final SessionRepository sessionRepository;
    public final Executor executor;
    public CaptureSessionCompat captureSession;
    public StateCallback stateCallback;
    public SessionHandle finishedSession;

    public SyncCaptureSession(SessionRepository sessionRepository, Executor executor) {
        this.sessionRepository = sessionRepository;
        this.executor = executor;
    }

    public void onSessionFinished(SessionHandle session) {
        finishedSession = session;
    }

    public void debugLog(String message) {
        Log.d("SyncCaptureSessionBase", "[" + this + "] " + message);
    }
}
