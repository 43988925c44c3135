// Stand-in for media3's Player seek call (media3 is not served).
package media;

public interface PlaybackController {
    void seekTo(int mediaItemIndex, long positionMs);
}
