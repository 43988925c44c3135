// Stand-in for media3's DRM session event listener (media3 is not served).
package drm;

public final class DrmEvents {
    private DrmEvents() {
    }

    public interface Handler {
        void dispatch();
    }
}
