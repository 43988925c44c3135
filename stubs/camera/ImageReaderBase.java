// Stand-in for CameraX's DeferrableSurface (CameraX is not served): a surface of a given format and
// size that its subclass provides when asked.
package camera;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ImageReaderBase {
    public final int format;
    public final Size size;

    protected ImageReaderBase(int format, Size size) {
        this.format = format;
        this.size = size;
    }

    public abstract ListenableFuture<Surface> provideSurface();
}
