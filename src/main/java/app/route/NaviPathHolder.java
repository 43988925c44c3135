/*
 * Pairs a calculated navigation path with its route id and a mutable selected flag, and the
 * id and path are fixed once built.
 */
package app.route;

import com.amap.api.navi.model.AMapNaviPath;

public final class NaviPathHolder {

    public final int routeId;
    public final AMapNaviPath naviPath;
    public boolean selected;
    public NaviPathHolder(int routeId, AMapNaviPath naviPath, boolean selected) {
        this.routeId = routeId;
        this.naviPath = naviPath;
        this.selected = selected;

    }
}
