// Stand-in for CameraX's SynchronizedCaptureSession as its callbacks see it (CameraX, which no
// registry serves).
package app.camera;

public class SessionHandle {
}
