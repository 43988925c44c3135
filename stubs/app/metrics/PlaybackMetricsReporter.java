// Stand-in for media3's MediaMetricsListener (the platform session it reports to) (media3), which no registry serves: called members only.
package app.metrics;

import android.media.metrics.PlaybackSession;

public class PlaybackMetricsReporter {
    public final PlaybackSession playbackSession;

    public PlaybackMetricsReporter(PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }
}
