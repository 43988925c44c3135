/*
 * Adapts a Marker that is already on the map to MarkerProperties, so shared code can restyle it.
 * Each setter forwards one call to the wrapped Marker, which is fixed at construction.
 */
package app.marker;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public final class MarkerHandle implements MarkerProperties {

    public final Marker marker;
    /**
     * Copied from the marker once in the constructor rather than queried on each use.
     */
    public final String markerId;

    public MarkerHandle(Marker marker) {
        this.marker = marker;
        // Dereferencing the marker here makes a null argument throw NullPointerException at
        // construction.
        this.markerId = marker.getId();
    }


    @Override
    public final void setAlpha(float alpha) {
        marker.setAlpha(alpha);
    }

    @Override
    public final void setDraggable(boolean draggable) {
        marker.setDraggable(draggable);
    }

    @Override
    public final void setFlat2(boolean flat) {
        // The interface's setFlat2 maps to Marker.setFlat; only the interface method's name
        // differs.
        marker.setFlat(flat);
    }

    @Override
    public final void setAnchor(float anchorU, float anchorV) {
        marker.setAnchor(anchorU, anchorV);
    }

    @Override
    public final void setTitle(String title) {
        marker.setTitle(title);
    }

    @Override
    public final void setPosition(LatLng latLng) {
        marker.setPosition(latLng);
    }

    @Override
    public final void setClickable(boolean clickable) {
        marker.setClickable(clickable);
    }

    @Override
    public final void setRotateAngle(float angle) {
        marker.setRotateAngle(angle);
    }

    @Override
    public final void setSnippet(String snippet) {
        marker.setSnippet(snippet);
    }

    @Override
    public final void setZIndex(float zIndex) {
        marker.setZIndex(zIndex);
    }

    @Override
    public final void setIcon(BitmapDescriptor bitmapDescriptor) {
        marker.setIcon(bitmapDescriptor);
    }

    @Override
    public final void setInfoWindowEnabled(boolean enabled) {
        // Forwards to Marker.setInfoWindowEnable, whose name lacks the trailing d.
        marker.setInfoWindowEnable(enabled);
    }

    @Override
    public final void setVisible(boolean visible) {
        marker.setVisible(visible);
    }
}
