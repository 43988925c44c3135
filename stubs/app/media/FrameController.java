// Stand-in for a frame callback (media3), which no registry serves: called members only.
package app.media;

public final class FrameController {
    public interface FrameCallback {
        void onFrame();
    }
}
