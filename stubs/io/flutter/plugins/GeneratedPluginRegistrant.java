// Stand-in for the registrant the Flutter tool generates: registers the plugins this project holds.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        // None to register: the one FlutterPlugin here, navigation.NaviPlugin, needs the activity,
        // and MainActivity adds it itself.
    }
}
