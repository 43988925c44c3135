// Stand-in for media3's audio-session event (media3 is not served), named only by its obfuscated name:
// tells a player listener the new audio session id.
package k1;

import player.PlayerListener;
import util.ListenerSet;

public final class z_2 implements ListenerSet.Event {
    private final int audioSessionId;

    public z_2(int audioSessionId) {
        this.audioSessionId = audioSessionId;
    }

    @Override
    public void invoke(Object listener) {
        ((PlayerListener) listener).onAudioSessionIdChanged(audioSessionId);
    }
}
