/*
 * Audio focus listener that ignores every focus change it is given.
 */
package app.compat2;

import android.media.AudioManager;

public final class NoOpAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int i) {
    }
}
