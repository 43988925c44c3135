// Stand-in for CameraX's SurfaceRequest result (a code and the surface) (CameraX), which no registry serves: called members only.
package app.platform;

import android.view.Surface;

public final class SurfaceOutcome {
    public final int code;
    public final Surface surface;

    public SurfaceOutcome(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }
}
