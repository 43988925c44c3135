// Stand-in for CameraX's SurfaceRequest result (CameraX, which no registry serves): a code and the
// surface.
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
