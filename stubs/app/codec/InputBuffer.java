// Stand-in for CameraX's encoder InputBuffer (CameraX), which no registry serves: called members only.
package app.codec;

public interface InputBuffer {
    boolean cancel();
}
