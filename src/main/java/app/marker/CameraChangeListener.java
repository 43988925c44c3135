/*
 * Switches the POI markers between compact and normal by zoom after each camera move ends. It
 * redraws only when the mode actually changes, and shares its threshold with the way-point
 * listener.
 */
package app.marker;

import app.poi.marker.PassByCameraListener;
import app.poi.marker.PoiMarkerManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;

/** Redraws the route-POI markers when the zoom crosses into or out of the compact mode. */
public final class CameraChangeListener implements AMap.OnCameraChangeListener {
    private final PoiMarkerManager manager;

    public CameraChangeListener(PoiMarkerManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCameraChange(CameraPosition position) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // The test is strictly below COMPACT_ZOOM, so zoom 11.5 gives COMPACT and zoom 12 gives
        // NORMAL.
        PoiMarkerManager.DisplayMode mode = position.zoom < PassByCameraListener.COMPACT_ZOOM ? PoiMarkerManager.DisplayMode.COMPACT : PoiMarkerManager.DisplayMode.NORMAL;
        if (mode != manager.displayMode) {
            // The mode is set before addMarkers, because createIcon reads displayMode while
            // drawing.
            manager.displayMode = mode;
            manager.addMarkers();
        }
    }
}
