// Stand-in for media3's DRM session reference (media3 is not served).
package drm;

public final class DrmSessions {
    private DrmSessions() {
    }

    public interface Reference {
        void complete();
    }
}
