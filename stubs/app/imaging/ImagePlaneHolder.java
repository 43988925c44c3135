// Stand-in for a holder of an image plane and its reader (CameraX, which no registry serves).
package app.imaging;

public class ImagePlaneHolder {
    /** The reader that handed out the plane. */
    public interface Reader {
        void close(ImagePlane plane);
    }

    public final Reader reader;
    public ImagePlane plane;

    public ImagePlaneHolder(Reader reader) {
        this.reader = reader;
    }
}
