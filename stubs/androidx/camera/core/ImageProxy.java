// Stand-in for CameraX's ImageProxy (CameraX, which no registry serves).
package androidx.camera.core;

public interface ImageProxy {
}
