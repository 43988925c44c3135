// Stand-in for media3's DefaultAudioSink (media3, which no registry serves): its audio-routing
// listener.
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
