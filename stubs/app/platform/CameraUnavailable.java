// Stand-in for CameraX's CameraUnavailableException (CameraX), which no registry serves: called members only.
package app.platform;

public class CameraUnavailable extends Exception {
    public CameraUnavailable(Throwable cause) {
        super(cause);
    }
}
