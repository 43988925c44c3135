// Stand-in for CameraX's ImageCaptureException (CameraX), which no registry serves: called members only.
package app.platform;

public class CaptureFailure extends Exception {
    public final int code;

    public CaptureFailure(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
