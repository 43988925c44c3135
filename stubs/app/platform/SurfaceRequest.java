// Stand-in for CameraX's SurfaceRequest (CameraX is not served): the size a camera output asks for, and
// the surface that is handed to it, with the listener told when the camera is done with it.
package app.platform;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class SurfaceRequest {
    public final Size resolution;
    public C.G_2 dynamicRange;
    public android.util.Range<Integer> expectedFrameRate;
    public Surface surface;
    private Executor releaseExecutor;
    private Consumer<Surface> releaseListener;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public void provideSurface(Surface surface, Executor executor, Consumer<Surface> onReleased) {
        this.surface = surface;
        this.releaseExecutor = executor;
        this.releaseListener = onReleased;
    }

    /** A surface has been provided. */
    public boolean isServiced() {
        return surface != null;
    }

    /** The camera no longer draws into the surface: its provider may release it. */
    public void release() {
        if (releaseListener != null) {
            Surface released = surface;
            releaseExecutor.execute(() -> releaseListener.accept(released));
            releaseListener = null;
        }
    }
}
