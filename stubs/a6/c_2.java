// Stand-in for sensors_plus' stream handler (the plugin's code is not served), named only by its
// obfuscated name: its sensor manager (a), listener (c), sensor (d) and sampling period in µs (e).
package a6;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class c_2 {
    public final SensorManager a;
    public SensorEventListener c;
    public Sensor d;
    public int e = 200000;

    public c_2(SensorManager a, Sensor d) {
        this.a = a;
        this.d = d;
    }
}
