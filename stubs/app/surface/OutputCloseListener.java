// Stand-in for CameraX's surface-output close listener of a SurfaceProcessor (CameraX, which no
// registry serves).
package app.surface;

import app.platform.SurfaceOutputRequest;

public final class OutputCloseListener {
    public final SurfaceFanout fanout;
    public final SurfaceOutputRequest request;

    public OutputCloseListener(SurfaceFanout fanout, SurfaceOutputRequest request) {
        this.fanout = fanout;
        this.request = request;
    }
}
