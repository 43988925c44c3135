// Stand-in for media3's PlaybackInfo (media3 is not served): whether playback runs.
package player;

public final class PlaybackInfo {
    public boolean ready;
    public boolean playWhenReady;

    public boolean isPlaying() {
        return ready && playWhenReady;
    }
}
