// Stand-in for CameraX's Recorder (CameraX is not served; a recorder is not rebuilt), named only by its
// obfuscated name: its encoder session (d0), what a session is made from (e, d, c), its media spec (E),
// profiles (v), the data-space quirk flag (l0), the last encoder config (e0), and its surface-request
// callback (i_2).
package a0;

import java.util.concurrent.Executor;

public class H_2 {
    public static final class i_2 {
        public final H_2 recorder;

        public i_2(H_2 recorder) {
            this.recorder = recorder;
        }
    }

    public c0_2 d0;
    public final Object e;
    public final Executor d;
    public final Executor c;
    public final Object E;
    public final Object v;
    public boolean l0;
    public h0.C_2 e0;
    public c0_2 configured;
    public Throwable configureError;
    public boolean persistentRecording;

    public H_2(Object e, Executor d, Executor c, Object mediaSpec, Object profiles) {
        this.e = e;
        this.d = d;
        this.c = c;
        this.E = mediaSpec;
        this.v = profiles;
    }

    /** The media spec the source holds. */
    public static s_2 l(Object source) {
        return (s_2) source;
    }

    /** Whether a persistent recording is in progress. */
    public boolean o() {
        return persistentRecording;
    }
}
