// Stand-in for media3's Player.Listener (media3 is not served).
package player;

import playback.PlaybackFailure;

/**
 * Declares only some of media3 Player.Listener's callbacks; as in media3, each defaults to doing
 * nothing.
 */
public interface PlayerListener {
    default void onPlayerError(PlaybackFailure error) {
    }

    default void onMediaMetadataChanged(media.MediaMetadata metadata) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onTracksChanged(Object tracks) {
    }

    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onPlayerErrorChanged(Exception error) {
    }

    default void onPlaybackParametersChanged(Object parameters) {
    }

    default void onCues(f1.b_2 cues) {
    }

    default void onCues(java.util.List<?> cues) {
    }

    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    default void onAvailableCommandsChanged(d1.b_2 commands) {
    }

    default void onAudioSessionIdChanged(int audioSessionId) {
    }

    default void onVideoSizeChanged(media.VideoSize videoSize) {
    }
}
