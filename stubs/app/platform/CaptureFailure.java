// Stand-in for CameraX's ImageCaptureException (CameraX, which no registry serves).
package app.platform;

public class CaptureFailure extends Exception {
    public final int code;

    public CaptureFailure(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
