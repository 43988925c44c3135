// Stand-in for a holder of an image plane and its reader (CameraX, which no registry serves).
package app.imaging;

public class ImagePlaneHolder {
    public final ImageReaderBase reader;
    public ImagePlane plane;

    public ImagePlaneHolder(ImageReaderBase reader) {
        this.reader = reader;
    }
}
