// Stand-in for CameraX's SessionConfig (CameraX is not served), named only by its obfuscated name: its
// device state callbacks (c).
package J;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

public class N0_2 {
    public final List<CameraDevice.StateCallback> c = new ArrayList<>();
}
