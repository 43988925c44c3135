package app.poi.marker;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;

/** Redraws the way-point markers when the zoom crosses into or out of the compact mode. */
public final class PassByCameraListener implements AMap.OnCameraChangeListener {
    /** Below this zoom the markers are drawn compact. */
    public static final float COMPACT_ZOOM = 12f;

    private final PassByOverlayManager manager;

    public PassByCameraListener(PassByOverlayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCameraChange(CameraPosition position) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        PassByOverlayManager.Mode mode = position.zoom < COMPACT_ZOOM ? PassByOverlayManager.Mode.COMPACT : PassByOverlayManager.Mode.NORMAL;
        if (mode != manager.mode) {
            manager.mode = mode;
            manager.render();
        }
    }
}
