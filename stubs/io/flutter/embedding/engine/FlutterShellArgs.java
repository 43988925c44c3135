// Stand-in for the Flutter embedding's FlutterShellArgs: the engine's command-line switches.
package io.flutter.embedding.engine;

import android.content.Intent;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FlutterShellArgs {
    private final Set<String> args;

    public FlutterShellArgs(List<String> args) {
        this.args = new HashSet<>(args);
    }

    /** The switches an intent carries as boolean extras named after them, e.g. "trace-startup". */
    public static FlutterShellArgs fromIntent(Intent intent) {
        HashSet<String> found = new HashSet<>();
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                if (intent.getBooleanExtra(key, false)) {
                    found.add("--" + key);
                }
            }
        }
        return new FlutterShellArgs(Arrays.asList(found.toArray(new String[0])));
    }

    public String[] toArray() {
        return args.toArray(new String[0]);
    }
}
