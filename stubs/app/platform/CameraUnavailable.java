// Stand-in for CameraX's CameraUnavailableException (CameraX, which no registry serves).
package app.platform;

public class CameraUnavailable extends Exception {
    public CameraUnavailable(Throwable cause) {
        super(cause);
    }
}
