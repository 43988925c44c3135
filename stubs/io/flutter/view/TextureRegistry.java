// Stand-in for the Flutter embedding's TextureRegistry: the surface producer type a video player is given.
package io.flutter.view;

public interface TextureRegistry {
    interface SurfaceProducer {
    }
}
