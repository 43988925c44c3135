// Stand-in for media3's PlaybackInfo (media3 is not served): whether playback runs.
package player;

public final class PlaybackInfo {
    public boolean ready;
    public boolean playWhenReady;
    public int playbackState = 1;
    public playback.PlaybackFailure playbackError;
    public Object playbackParameters;
    public final TrackSelection trackSelectorResult = new TrackSelection();

    /** The track selector's result: the tracks it chose. */
    public static final class TrackSelection {
        public Object tracks;
    }

    public boolean isPlaying() {
        return ready && playWhenReady;
    }
}
