// Stand-in for media3's MediaMetricsListener (media3, which no registry serves): the platform
// session it reports to.
package app.metrics;

import android.media.metrics.PlaybackSession;

public class PlaybackMetricsReporter {
    public final PlaybackSession playbackSession;

    public PlaybackMetricsReporter(PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }
}
