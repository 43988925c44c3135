// Stand-in for camera_android_camerax's Analyzer API (the plugin's code is not served), named only by its
// obfuscated name: its registrar (a) and the analyzer it makes for the Dart side (a_2).
package w6;

import app.pigeon.PigeonRegistrar;

public class b_2 {
    public final PigeonRegistrar a;

    public b_2(PigeonRegistrar a) {
        this.a = a;
    }

    public static final class a_2 {
        public final b_2 api;

        public a_2(b_2 api) {
            this.api = api;
        }
    }
}
