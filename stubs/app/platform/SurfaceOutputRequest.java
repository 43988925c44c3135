// Stand-in for CameraX's surface output (CameraX, which no registry serves): the surface it hands
// to a renderer.
package app.platform;

import android.view.Surface;

import app.surface.OutputCloseListener;

import java.util.concurrent.Executor;

public class SurfaceOutputRequest {
    public final Surface surface;
    public OutputCloseListener closeListener;

    public SurfaceOutputRequest(Surface surface) {
        this.surface = surface;
    }

    /** Hands out the surface; the listener is told when it must be closed. */
    public Surface getSurface(Executor executor, OutputCloseListener listener) {
        this.closeListener = listener;
        return surface;
    }
}
