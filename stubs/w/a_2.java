// Stand-in for CameraX's CameraAccessExceptionCompat (CameraX is not served), named only by its obfuscated name.
package w;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
