// Stand-in for CameraX's VideoMimeInfo (CameraX is not served), named only by its obfuscated name: the
// encoder's MIME type (a) and its profile (c), if any.
package g0;

public class i_2 {
    public final String a;
    public final J.j0_2.c_2 c;

    public i_2(String a, J.j0_2.c_2 c) {
        this.a = a;
        this.c = c;
    }
}
