// Stand-in for CameraX's CameraSelector (CameraX is not served), named only by its obfuscated name: c is
// the default back-camera selector.
package C;

public final class v_2 {
    public static final v_2 c = new v_2(1);

    public final int lensFacing;

    public v_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
