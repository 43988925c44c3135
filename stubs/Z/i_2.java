// Stand-in for a CameraX class that the copies name only by its obfuscated name (CameraX is not served).
package Z;

public final class i_2 {
    public static Object b;

    private i_2() {
    }
}
