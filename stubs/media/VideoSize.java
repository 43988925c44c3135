// Stand-in for media3's VideoSize (media3 is not served).
package media;

public final class VideoSize {
    public final int width;
    public final int height;
    public final int rotation;

    /** Where a video-size listener sends its events. */
    public interface ClientEventSink {
    }

    public final ClientEventSink sink;

    /** A listener that reports video sizes to {@code sink}. */
    public VideoSize(ClientEventSink sink) {
        this(0, 0, 0, sink);
    }

    public VideoSize(int width, int height, int rotation) {
        this(width, height, rotation, null);
    }

    private VideoSize(int width, int height, int rotation, ClientEventSink sink) {
        this.sink = sink;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }
}
