// Stand-in for CameraX's request processor (CameraX is not served by any registry; the camera is a
// device): submits capture requests to its session until it is closed.
package app.requests;

import app.platform.CaptureRequest;

public class RequestHolder {
    public interface Session {
        void submit(CaptureRequest request);
    }

    public final Session session;
    public boolean closed;

    public RequestHolder(Session session) {
        this.session = session;
    }

    /** Drops the captures still pending; this stand-in's session keeps none. */
    public void flush() {
    }
}
