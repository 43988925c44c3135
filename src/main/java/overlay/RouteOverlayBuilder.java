/*
 * Converts the start and end points to map coordinates once, in the constructor. addToMap then
 * adds the two pins, and drawPolylines adds one green line. The two methods are independent, and
 * each call adds new overlays to the map.
 */
package overlay;

import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;

/** Draws one searched drive path: a start and an end marker, and the path's line. */
public final class RouteOverlayBuilder {
    public final AMap aMap;
    public final DrivePath drivePath;
    public final LatLng startPoint;
    public final LatLng endPoint;
    /**
     * Holds the start pin, then the end pin, after addToMap runs.
     */
    public final ArrayList<Marker> markers = new ArrayList<>();
    /**
     * This defaults to false, so the pins are added hidden unless it is set before addToMap.
     */
    public boolean markersVisible;

    public RouteOverlayBuilder(AMap aMap, DrivePath drivePath, LatLonPoint start, LatLonPoint end) {
        this.aMap = aMap;
        this.drivePath = drivePath;
        this.startPoint = new LatLng(start.getLatitude(), start.getLongitude());
        this.endPoint = new LatLng(end.getLatitude(), end.getLongitude());
    }

    public void addToMap() {
        markers.add(aMap.addMarker(new MarkerOptions().position(startPoint).visible(markersVisible)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))));
        markers.add(aMap.addMarker(new MarkerOptions().position(endPoint).visible(markersVisible)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))));
    }

    public void drawPolylines() {
        // The exact start point opens the line and the end point closes it, so the line always
        // joins both pins.
        PolylineOptions line = new PolylineOptions().width(18).color(Color.parseColor("#27AE60")).add(startPoint);
        // Steps and their points are appended in order. For example, two steps with 3 and 4 points
        // give a line of 9 points, counting start and end.
        for (DriveStep step : drivePath.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                line.add(new LatLng(point.getLatitude(), point.getLongitude()));
            }
        }
        aMap.addPolyline(line.add(endPoint));
    }
}
