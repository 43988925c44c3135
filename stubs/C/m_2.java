// Stand-in for CameraX's Camera (CameraX is not served; a camera is not rebuilt), named only by its
// obfuscated name.
package C;

public interface m_2 {
    Object getCameraInfo();
}
