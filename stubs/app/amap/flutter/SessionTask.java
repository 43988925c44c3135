// Stand-in for CameraX's step that drops a capture-result listener from the camera control (CameraX is
// not served).
package app.amap.flutter;

public final class SessionTask implements Runnable {
    private final v.m_2 session;
    private final v.z_2.f_2 listener;
    public final int kind;

    public SessionTask(v.m_2 session, v.z_2.f_2 listener, int kind) {
        this.session = session;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        session.removeListener(listener);
    }
}
