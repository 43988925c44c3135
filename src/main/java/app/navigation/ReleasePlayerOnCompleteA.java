/*
 * Frees a MediaPlayer when its playback ends; playAlert uses it for the high alert.
 */
package app.navigation;

import android.media.MediaPlayer;

public final class ReleasePlayerOnCompleteA implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer player) {
        player.release();
    }
}
