// Stand-in for CameraX's Camera2CameraControlImpl (CameraX, which no registry serves).
package app.camera;

import android.util.Rational;

import java.util.concurrent.Executor;

public class CameraControlImpl {
    public static class PreviewSettings {
        public Rational aspectRatio;
    }

    public final Executor executor;
    public final PreviewSettings previewSettings = new PreviewSettings();
    public final ZslState zslState = new ZslState();
    public boolean active;
    public boolean zslMode;

    public CameraControlImpl(Executor executor) {
        this.executor = executor;
    }

    public void updateZslMode(boolean enabled) {
        zslMode = enabled;
    }

    /** Drops the settings that use cases have set. */
    public void resetControls() {
        previewSettings.aspectRatio = null;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
