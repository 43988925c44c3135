// Stand-in for camera_android_camerax's DisplayOrientedMeteringPointFactory proxy API (the plugin's code
// is not served), named only by its obfuscated name.
package w6;

public class N_2 extends N0_2 {
    public N_2(z1_2 a) {
        super(a);
    }
}
