// Stand-in for CameraX's ImageCaptureException (CameraX is not served), named only by its obfuscated name.
package C;

public class Z_2 extends Exception {
    public final int imageCaptureError;

    public Z_2(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
