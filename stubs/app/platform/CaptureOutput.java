// Stand-in for CameraX's ImageCapture output types (CameraX, which no registry serves).
package app.platform;

public final class CaptureOutput {
    /** The result of an image saved to disk. */
    public static class SavedFile {
    }
}
