// Stand-in for CameraX's encoder InputBuffer (CameraX, which no registry serves).
package app.codec;

public interface InputBuffer {
    boolean cancel();
}
