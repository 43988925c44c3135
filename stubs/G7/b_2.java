// Stand-in for audioplayers' plugin (its code is not served; audio output is not rebuilt), named only by
// its obfuscated name: its global channel handler knows no method.
package G7;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class b_2 {
    public void methodHandler(MethodCall call, MethodChannel.Result result) {
        result.notImplemented();
    }

    public void globalMethodHandler(MethodCall call, MethodChannel.Result result) {
        result.notImplemented();
    }
}
