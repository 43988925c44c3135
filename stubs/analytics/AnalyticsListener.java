// Stand-in for media3's AnalyticsListener (media3 is not served): the listener type and its event time.
package analytics;

import media.VideoSize;

public interface AnalyticsListener {
    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onInputFormatChanged(media.Format format) {
    }

    default void onLoadError(common.LoadData loadData) {
    }

    default void onDecoderEnabled(k1.e_2 counters) {
    }

    final class EventTime {
    }
}
