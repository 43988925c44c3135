// Stand-in for the Flutter embedding's RenderMode.
package io.flutter.embedding.android;

public enum RenderMode {
    surface,
    texture
}
