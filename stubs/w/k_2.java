// Stand-in for CameraX's CameraCharacteristicsCompat (CameraX is not served), named only by its obfuscated
// name: reads one characteristic.
package w;

import android.hardware.camera2.CameraCharacteristics;

public class k_2 {
    public final CameraCharacteristics characteristics;

    public k_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T a(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
