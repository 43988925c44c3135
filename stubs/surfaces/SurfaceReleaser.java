// Stand-in for camera_android_camerax's surface release callback (the plugin's code is not served):
// releases the surface and its texture once the camera is done with them.
package surfaces;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;

public final class SurfaceReleaser implements Consumer<Surface> {
    private final Surface surface;
    private final SurfaceTexture texture;

    public SurfaceReleaser(Surface surface, SurfaceTexture texture) {
        this.surface = surface;
        this.texture = texture;
    }

    @Override
    public void accept(Surface released) {
        surface.release();
        texture.release();
    }
}
