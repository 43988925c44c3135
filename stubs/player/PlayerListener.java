// Stand-in for media3's Player.Listener (media3 is not served).
package player;

import playback.PlaybackFailure;

public interface PlayerListener {
    void onPlayerError(PlaybackFailure error);
}
