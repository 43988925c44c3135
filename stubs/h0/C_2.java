// Stand-in for CameraX's VideoEncoderConfig (CameraX is not served), named only by its obfuscated name:
// its data space (h) and a builder from it (m).
package h0;

public class C_2 {
    public final String mimeType;
    public final e_2 dataSpace;

    public C_2(String mimeType, e_2 dataSpace) {
        this.mimeType = mimeType;
        this.dataSpace = dataSpace;
    }

    public e_2 h() {
        return dataSpace;
    }

    public d_2.a_2 m() {
        d_2.a_2 builder = new d_2.a_2(mimeType);
        builder.f = dataSpace;
        return builder;
    }
}
