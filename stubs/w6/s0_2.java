// Stand-in for camera_android_camerax's generated CameraCharacteristics API (the plugin's code is not
// served), named only by its obfuscated name: its registrar (a).
package w6;

import app.pigeon.PigeonRegistrar;

public class s0_2 {
    public final PigeonRegistrar a;

    public s0_2(PigeonRegistrar a) {
        this.a = a;
    }
}
