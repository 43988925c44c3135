// Stand-in for CameraX's Camera2CameraImpl (CameraX is not served; a camera is not rebuilt), named only by
// its obfuscated name: its session config source (a), camera manager (b), executor (c), camera id (j.a),
// its own state callback (C_3.f) and debug log (u).
package v;

import android.hardware.camera2.CameraDevice;
import android.util.Log;

public class u_2 {
    public interface ConfigSource {
        ConfigHolder b();
    }

    public interface ConfigHolder {
        J.N0_2 b();
    }

    public static final class Id {
        public final String a;

        public Id(String a) {
            this.a = a;
        }
    }

    public static final class StateHolder {
        public final CameraDevice.StateCallback f;

        public StateHolder(CameraDevice.StateCallback f) {
            this.f = f;
        }
    }

    public final ConfigSource a;
    public final w.q_2 b;
    public final M.g_2 c;
    public final Id j;
    public final StateHolder C_3;

    public u_2(ConfigSource a, w.q_2 b, M.g_2 c, Id j, StateHolder stateHolder) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.j = j;
        this.C_3 = stateHolder;
    }

    public void u(String message, Throwable error) {
        Log.d("Camera2CameraImpl", "{" + j.a + "} " + message, error);
    }
}
