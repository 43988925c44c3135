// Stand-in for an image plane (CameraX), which no registry serves: called members only.
package app.imaging;

public class ImagePlane {
}
