package markers;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.Marker;

import java.util.HashMap;

/**
 * The icons the navigation view decodes once when it loads, and the markers placed with them
 * (by name), so that all can be freed together when the view is released.
 */
public final class RouteOverlayIcons {
    public HashMap<String, Marker> overlays;
    public BitmapDescriptor startIcon;
    public BitmapDescriptor endIcon;
    public BitmapDescriptor wayIcon;
    public BitmapDescriptor carIcon;
    public BitmapDescriptor arrowIcon;
    public BitmapDescriptor smoothTexture;
    public BitmapDescriptor slowTexture;
    public BitmapDescriptor jamTexture;
    public BitmapDescriptor defaultTexture;

    public void removeOverlays() {
        for (Marker marker : overlays.values()) {
            marker.remove();
        }
    }
}
