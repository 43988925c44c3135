/*
 * Extends a route POI with display fields for offset, scale, label and description. The
 * constructor copies duration, ID, point, title, CPID and distance from the given item, and the
 * display fields start at zero or empty.
 */
package app.route;

import com.amap.api.services.routepoisearch.RoutePOIItem;

public final class RoutePoiWrapper extends RoutePOIItem {
    public float offsetX = 0;
    public float offsetY = 0;
    public float scaleX = 0;
    public float scaleY = 0;
    public String label="";
    public String description="";

    public RoutePoiWrapper(RoutePOIItem poi) {
        setDuration(poi.getDuration());
        setID(poi.getID());
        setPoint(poi.getPoint());
        setTitle(poi.getTitle());
        setCPID(poi.getCPID());
        setDistance(poi.getDistance());
    }

}
