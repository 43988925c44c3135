// Stand-in for media3's ExoPlayerImpl (media3, which no registry serves): a player is an engine: a
// plain stand-in that keeps what it is told.
package app.player;

import app.video.FrameSize;

import java.util.ArrayList;
import java.util.List;

public class ExoPlayerImpl {
    public interface Analytics {
        void onVideoCodecError(Exception error);
    }

    public interface AudioEvents {
        void onDecoderReleased(String decoderName);
    }

    /** The player's listeners: each event is kept with its flag. */
    public static class Listeners {
        public final List<Object> events = new ArrayList<>();
        public final List<Integer> flags = new ArrayList<>();

        public void sendEvent(int eventFlag, Object event) {
            flags.add(eventFlag);
            events.add(event);
        }
    }

    public final Listeners listeners = new Listeners();
    public Analytics analytics;
    public AudioEvents audioEvents;
    public FrameSize frameSize;
}
