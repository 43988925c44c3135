// Stand-in for media3's VideoSize (media3, which no registry serves).
package app.video;

public class FrameSize {
    public final int width;
    public final int height;

    public FrameSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
