// Stand-in for CameraX's CameraInternal (CameraX, which no registry serves).
package app.cameraimpl;

public interface CameraHandle {
    enum State {
        CLOSED
    }
}
