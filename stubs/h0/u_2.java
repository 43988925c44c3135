// Stand-in for CameraX's video EncoderImpl (CameraX is not served; an encoder is not rebuilt), named only
// by its obfuscated name: r maps a presentation time, which no encoder shifts here.
package h0;

public class u_2 {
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
