// Stand-in for CameraX's EncoderImpl (CameraX, which no registry serves): a codec is a device: a
// plain stand-in.
package app.codec;

import java.util.LinkedHashSet;
import java.util.Set;

public class MediaCodecWrapper {
    public interface Listener {
    }

    public static class InputBufferRequest {
        public final MediaCodecWrapper outer;

        public InputBufferRequest(MediaCodecWrapper outer) {
            this.outer = outer;
        }
    }

    public final String tag;
    public final Set<Listener> listeners = new LinkedHashSet<>();
    public boolean stopped;

    public MediaCodecWrapper(String tag) {
        this.tag = tag;
    }

    public void stop() {
        stopped = true;
    }
}
