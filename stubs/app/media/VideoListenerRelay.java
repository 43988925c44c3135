// Stand-in for media3's video renderer event relay (media3, which no registry serves).
package app.media;

import player.ExoPlayerImpl;

public class VideoListenerRelay {
    public static class Listener {
        public final ExoPlayerImpl outer;

        public Listener(ExoPlayerImpl outer) {
            this.outer = outer;
        }
    }

    public final Listener listener;

    public VideoListenerRelay(Listener listener) {
        this.listener = listener;
    }
}
