// Stand-in for media3's Player as a source of its current tracks (media3 is not served).
package app.amap.flutter;

import java.util.List;

public interface TrackSource {
    Tracks currentTracks();

    final class Tracks {
        public final List<Object> groups;

        public Tracks(List<Object> groups) {
            this.groups = groups;
        }
    }
}
