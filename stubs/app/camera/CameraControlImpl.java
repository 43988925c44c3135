// Stand-in for CameraX's Camera2CameraControlImpl (CameraX, which no registry serves). It is the
// class that the copies name v.m_2 (its executor c runs the session-config update).
package app.camera;

import android.util.Rational;

import java.util.concurrent.Executor;

import v.m_2;

public class CameraControlImpl extends m_2 {
    public static class PreviewSettings {
        public Rational aspectRatio;
    }

    public final PreviewSettings previewSettings = new PreviewSettings();
    public final ZslState zslState = new ZslState();
    public boolean active;
    public boolean zslMode;

    public CameraControlImpl(Executor executor) {
        super(executor);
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
