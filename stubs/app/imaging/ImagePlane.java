// Stand-in for an image plane (CameraX, which no registry serves).
package app.imaging;

public class ImagePlane {
}
