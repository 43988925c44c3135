// Stand-in for a media library's audio-focus listener (app.audio.FocusChangeListener).
package app.audio;

import android.media.AudioManager;

public interface FocusChangeListener extends AudioManager.OnAudioFocusChangeListener {
}
