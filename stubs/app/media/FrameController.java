// Stand-in for a frame callback (media3, which no registry serves).
package app.media;

public final class FrameController {
    public interface FrameCallback {
        void onFrame();
    }
}
