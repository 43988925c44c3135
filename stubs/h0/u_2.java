// Stand-in for CameraX's video EncoderImpl (CameraX is not served; an encoder is not rebuilt), named only
// by its obfuscated name: r maps a presentation time, which no encoder shifts here.
package h0;

public class u_2 {
    /** The encoder's states. */
    public enum c_2 {
        CONFIGURED, STARTED, PAUSED, STOPPING, PENDING_START, PENDING_START_PAUSED, PENDING_RELEASE, ERROR, RELEASED
    }

    /** Its log tag (a) and state (w). */
    public String a = "Encoder";
    public c_2 w = c_2.CONFIGURED;

    /** A callback registration of this encoder. */
    public static final class d_2 {
        public final u_2 encoder;

        public d_2(u_2 encoder) {
            this.encoder = encoder;
        }
    }

    /** The executor the encoder's steps run on. */
    public java.util.concurrent.Executor i;

    /** A buffer fetch of this encoder. */
    public static final class b_2 {
        public final u_2 encoder;

        public b_2(u_2 encoder) {
            this.encoder = encoder;
        }
    }

    public Object r(long timeUs) {
        return timeUs;
    }
}
