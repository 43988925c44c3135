// Stand-in for CameraX's Preview use case (CameraX is not served): the provider of its surfaces.
package app.platform;

public final class Preview {
    private Preview() {
    }

    public interface SurfaceProvider {
        void attachSurface(SurfaceRequest request);
    }
}
