// Stand-in for CameraX's CameraAccessExceptionCompat (CameraX, which no registry serves).
package app.cameracompat;

public class CameraAccessFailure extends Exception {
    public CameraAccessFailure(Throwable cause) {
        super(cause);
    }
}
