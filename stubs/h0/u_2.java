// Stand-in for CameraX's video EncoderImpl (CameraX is not served; an encoder is not rebuilt), named only
// by its obfuscated name: r maps a presentation time, which no encoder shifts here.
package h0;

public class u_2 {
    public Object r(long timeUs) {
        return timeUs;
    }
}
