/*
 * Static pass-throughs to platform calls: clearing a decode option's output config, building an
 * audio focus request for transient gain that lets other audio duck, and attaching a focus
 * listener.
 */
package app.compat;

public final class AudioFocusHelper {
    public static void clearOutConfig(android.graphics.BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static android.media.AudioFocusRequest.Builder createAudioFocusBuilder() {
        return new android.media.AudioFocusRequest.Builder(android.media.AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
    }

    public static void setFocusListener(android.media.AudioFocusRequest.Builder builder, app.audio.FocusChangeListener listener, android.os.Handler handler) {
        // The handler picks the thread on which focus changes reach the listener.
        builder.setOnAudioFocusChangeListener(listener, handler);
    }
}
