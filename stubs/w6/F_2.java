// Stand-in for camera_android_camerax's removeStrongReference call (the plugin's code is not served),
// named only by its obfuscated name: the identifier it names (b).
package w6;

public class F_2 {
    public final long b;

    public F_2(long b) {
        this.b = b;
    }
}
