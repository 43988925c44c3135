// Stand-in for webview_flutter_android's pigeon instance manager (the plugin's code is not served):
// the native objects that the Dart side knows, by identity.
package app.pigeon;

import java.util.IdentityHashMap;
import java.util.Map;

public final class PigeonInstanceManager {
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();

    /** An instance the Dart side created, under the identifier it gave. */
    public void addDartCreatedInstance(long identifier, Object instance) {
        identifiers.put(instance, identifier);
    }

    public void clear() {
        identifiers.clear();
    }

    public boolean containsInstance(Object instance) {
        return identifiers.containsKey(instance);
    }
}
