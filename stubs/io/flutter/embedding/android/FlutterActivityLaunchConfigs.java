// Stand-in for the Flutter embedding's FlutterActivityLaunchConfigs.
package io.flutter.embedding.android;

public final class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque,
        transparent
    }
}
