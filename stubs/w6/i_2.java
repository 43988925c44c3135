// Stand-in for camera_android_camerax's CameraCharacteristics proxy API (the plugin's code is not served),
// named only by its obfuscated name.
package w6;

import app.pigeon.PigeonRegistrar;

public class i_2 extends s0_2 {
    public i_2(PigeonRegistrar a) {
        super(a);
    }
}
