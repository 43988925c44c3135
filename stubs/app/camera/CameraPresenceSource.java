// Stand-in for CameraX's Camera2 presence source (CameraX, which no registry serves): the list of
// camera ids it last read.
package app.camera;

import app.cameracompat.CameraManagerCompat;

import java.util.List;

public class CameraPresenceSource {
    public final CameraManagerCompat cameraManager;
    public List<?> cameras;
    public Throwable error;

    public CameraPresenceSource(CameraManagerCompat cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void update(List<?> cameras, Throwable error) {
        this.cameras = cameras;
        this.error = error;
    }
}
