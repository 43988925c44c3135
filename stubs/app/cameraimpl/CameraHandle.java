// Stand-in for CameraX's CameraInternal (CameraX), which no registry serves: called members only.
package app.cameraimpl;

public interface CameraHandle {
    enum State {
        CLOSED
    }
}
