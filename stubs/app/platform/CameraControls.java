// Stand-in for CameraX's camera control errors (CameraX, which no registry serves).
package app.platform;

public final class CameraControls {
    public static class OperationCanceled extends Exception {
        public OperationCanceled(String message) {
            super(message);
        }
    }
}
