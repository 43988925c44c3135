// Stand-in for camera_android_camerax's CaptureRequestOptions API (the plugin's code is not served), named
// only by its obfuscated name: its registrar (a) and the options it builds (b).
package w6;

import android.hardware.camera2.CaptureRequest;

import java.util.HashMap;
import java.util.Map;

import app.pigeon.PigeonRegistrar;

public class H_2 {
    public final PigeonRegistrar a;

    public H_2(PigeonRegistrar a) {
        this.a = a;
    }

    public Map<CaptureRequest.Key<?>, Object> b(Map<CaptureRequest.Key<?>, Object> options) {
        return new HashMap<>(options);
    }
}
