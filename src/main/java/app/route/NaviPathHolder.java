/*
 * Pairs a calculated navigation path with its route index and a mutable selected flag, and the
 * index and path are fixed once built.
 */
package app.route;

import com.amap.api.navi.model.AMapNaviPath;

public final class NaviPathHolder {

    public final int routeIndex;
    public final AMapNaviPath naviPath;
    public boolean selected;
    public NaviPathHolder(int routeIndex, AMapNaviPath naviPath, boolean selected) {
        this.routeIndex = routeIndex;
        this.naviPath = naviPath;
        this.selected = selected;

    }
}
