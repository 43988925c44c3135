// Stand-in for media3's DefaultAudioSink (its audio-routing listener) (media3), which no registry serves: called members only.
package app.audiosink;

import android.media.AudioDeviceInfo;
import android.os.Handler;

public final class AudioTrackOutput {
    public static class RoutingListener {
        public final Handler handler;
        public AudioDeviceInfo routedDevice;

        public RoutingListener(Handler handler) {
            this.handler = handler;
        }
    }
}
