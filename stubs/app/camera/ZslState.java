// Stand-in for CameraX's zero-shutter-lag state (CameraX, which no registry serves).
package app.camera;

public class ZslState {
    public boolean enabled;
}
