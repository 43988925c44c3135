// Stand-in for an image stream and the listener that releases its handler (CameraX, which no
// registry serves).
package app.media;

public class ImageStreamHandler {
    public interface Handle {
        void release();
    }

    public static class Listener {
        public final ImageStreamHandler owner;

        public Listener(ImageStreamHandler owner) {
            this.owner = owner;
        }
    }

    public final Handle handler;

    public ImageStreamHandler(Handle handler) {
        this.handler = handler;
    }
}
