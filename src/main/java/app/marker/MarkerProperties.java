/*
 * Lists the marker settings that shared code can apply without knowing the target: MarkerHandle
 * forwards each one to a live Marker, and MarkerOptionsHolder writes each one into a
 * MarkerOptions.
 */
package app.marker;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;

public interface MarkerProperties {

    void setAlpha(float alpha);

    void setDraggable(boolean draggable);

    void setFlat2(boolean flat);

    void setAnchor(float anchorU, float anchorV);

    void setTitle(String title);


    void setPosition(LatLng latLng);

    void setClickable(boolean clickable);

    void setRotateAngle(float angle);

    void setSnippet(String snippet);

    void setZIndex(float zIndex);

    void setIcon(BitmapDescriptor bitmapDescriptor);

    void setInfoWindowEnabled(boolean enabled);

    void setVisible(boolean visible);
}
