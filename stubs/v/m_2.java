// Stand-in for CameraX's Camera2CameraControlImpl (CameraX is not served; a camera is not rebuilt), named
// only by its obfuscated name: its executor (c) and the capture-result listeners it holds.
package v;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class m_2 {
    public final Executor c;
    /** The value a finished step answers with. */
    public Object h;
    public final Set<z_2.f_2> listeners = new LinkedHashSet<>();

    public m_2(Executor c) {
        this.c = c;
    }

    /** The torch mode last asked for. */
    public int torch;

    public void t(int torchMode) {
        torch = torchMode;
    }

    public void r(z_2.f_2 listener) {
        listeners.add(listener);
    }

    public void removeListener(z_2.f_2 listener) {
        listeners.remove(listener);
    }
}
