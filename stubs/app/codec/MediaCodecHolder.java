// Stand-in for CameraX's encoder callback relay (CameraX, which no registry serves).
package app.codec;

import java.util.ArrayList;
import java.util.List;

public class MediaCodecHolder {
    public final List<CodecEvent> events = new ArrayList<>();

    public void dispatch(CodecEvent event) {
        events.add(event);
    }
}
