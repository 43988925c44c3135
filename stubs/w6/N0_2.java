// Stand-in for camera_android_camerax's generated DisplayOrientedMeteringPointFactory API (the plugin's
// code is not served), named only by its obfuscated name: its registrar (a).
package w6;

public class N0_2 {
    public final z1_2 a;

    public N0_2(z1_2 a) {
        this.a = a;
    }
}
