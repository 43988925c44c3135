// Stand-in for geolocator's pending result holder (the plugin's code is not served), named only by its
// obfuscated name: the result (a) it answers.
package a3;

import io.flutter.plugin.common.MethodChannel;

public class b_2 {
    public final MethodChannel.Result a;

    public b_2(MethodChannel.Result a) {
        this.a = a;
    }
}
