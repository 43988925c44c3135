// Stand-in for CameraX's ProcessingCaptureSession (CameraX is not served; a camera is not rebuilt), named
// only by its obfuscated name: its processor (d), state (i), surfaces (h), session state (g), id (m),
// capture callback (a), pending config (f) and pending requests (j).
package v;

import java.util.List;

public class G0_2 {
    public enum a_2 {
        UNINITIALIZED, SESSION_INITIALIZED, ON_CAPTURE_SESSION_STARTED, ON_CAPTURE_SESSION_ENDED, CLOSED
    }

    public interface Surfaces {
        List<J.e0_2> b();
    }

    public interface Started {
        void i();
    }

    public final e0_2 d;
    public a_2 i = a_2.UNINITIALIZED;
    public final Surfaces h;
    public N_2 g;
    public final int m;
    public final Started a;
    public J.N0_2 f;
    public Object j;
    public J.N0_2 appliedConfig;
    public Object issuedRequests;

    public G0_2(e0_2 d, Surfaces h, int m, Started a) {
        this.d = d;
        this.h = h;
        this.m = m;
        this.a = a;
    }

    /** Applies a session config. */
    public void g(J.N0_2 config) {
        appliedConfig = config;
    }

    /** Issues capture requests that waited for the session. */
    public void d(Object requests) {
        issuedRequests = requests;
    }
}
