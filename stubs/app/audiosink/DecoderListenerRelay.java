// Stand-in for media3's audio renderer event relay (media3, which no registry serves).
package app.audiosink;

import player.ExoPlayerImpl;

public class DecoderListenerRelay {
    public static class Listener {
        public final ExoPlayerImpl outer;

        public Listener(ExoPlayerImpl outer) {
            this.outer = outer;
        }
    }

    public final Listener listener;

    public DecoderListenerRelay(Listener listener) {
        this.listener = listener;
    }
}
