// Stand-in for camera_android_camerax's CameraControl API (the plugin's code is not served), named only by
// its obfuscated name: its registrar (a), whose context is g.
package w6;

import android.content.Context;

public class m_2 {
    public static class Registrar {
        public final Context g;

        public Registrar(Context g) {
            this.g = g;
        }
    }

    public final Registrar a;

    public m_2(Registrar a) {
        this.a = a;
    }
}
