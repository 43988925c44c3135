// Stand-in for media3's VideoSize (media3 is not served).
package media;

public final class VideoSize {
    public final int width;
    public final int height;
    public final int rotation;

    public VideoSize(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }
}
