package navigation;

import io.flutter.plugin.common.MethodCall;

import java.util.Map;

/** The arguments of a navigation channel call, which Dart sends as a map. */
public final class MethodArgs {
    public MethodCall call;

    public Map<String, Object> arguments() {
        return call.arguments();
    }
}
