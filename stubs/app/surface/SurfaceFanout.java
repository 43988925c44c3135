// Stand-in for CameraX's DefaultSurfaceProcessor (CameraX, which no registry serves): rendering is
// not rebuilt: the renderer only keeps its surfaces.
package app.surface;

import android.view.Surface;

import app.gl.GlExecutor;
import app.platform.SurfaceOutputRequest;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class SurfaceFanout {
    public static class Renderer {
        public final Set<Surface> surfaces = new LinkedHashSet<>();

        public void registerOutputSurface(Surface surface) {
            surfaces.add(surface);
        }
    }

    public final GlExecutor glExecutor;
    public final Renderer renderer = new Renderer();
    public final Map<SurfaceOutputRequest, Surface> outputSurfaces = new LinkedHashMap<>();

    public SurfaceFanout(GlExecutor glExecutor) {
        this.glExecutor = glExecutor;
    }
}
