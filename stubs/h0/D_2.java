// Stand-in for CameraX's video encoder data spaces (CameraX is not served), named only by its obfuscated
// name: unspecified (a) and the one a quirk asks for (c).
package h0;

public final class D_2 {
    public static final e_2 a = new e_2(0, 0, 0);
    public static final e_2 c = new e_2(1, 3, 2);

    private D_2() {
    }
}
