// Stand-in for CameraX's DeferrableSurface (CameraX, which no registry serves): the planes handed
// out and not yet closed.
package app.imaging;

import java.util.LinkedHashSet;
import java.util.Set;

public class ImageReaderBase {
    public final Set<ImagePlane> open = new LinkedHashSet<>();

    public void close(ImagePlane plane) {
        open.remove(plane);
    }
}
