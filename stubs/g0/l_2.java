// Stand-in for CameraX's VideoConfigUtil (CameraX is not served), named only by its obfuscated name: the
// encoder's MIME type for a spec and range.
package g0;

public final class l_2 {
    private l_2() {
    }

    public static i_2 c(a0.s_2 spec, C.G_2 dynamicRange, Object profiles) {
        return new i_2("video/avc", null);
    }
}
