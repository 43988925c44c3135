// Stand-in for the Flutter embedding's FlutterRenderer: only the texture entry type that a posted
// task (CallbackTask kind 6) holds.
package io.flutter.embedding.engine.renderer;

public final class FlutterRenderer {
    public static class TextureEntry {
    }
}
