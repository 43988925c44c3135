// Stand-in for CameraX's ImageProxy (CameraX), which no registry serves: called members only.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
}
