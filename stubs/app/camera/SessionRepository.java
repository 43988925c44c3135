// Stand-in for CameraX's CaptureSessionRepository (CameraX, which no registry serves).
package app.camera;

import java.util.LinkedHashSet;
import java.util.Set;

public class SessionRepository {
    public final Object lock = new Object();
    public final Set<SyncCaptureSession> creatingSessions = new LinkedHashSet<>();
    public final Set<SyncCaptureSession> closingSessions = new LinkedHashSet<>();
}
