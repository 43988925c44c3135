/*
 * Starts navigation on the route the user selected and stores start, via and end points that
 * arrive as lists in a map, reporting results and errors to the JavaScript side through sendToJs.
 * Neither method lets an exception escape: startNavigation shows a toast instead, and
 * updateLatLongLists sends the error together with the raw input.
 */
package app.poi;

import app.poi.marker.PoiMarkerManager;

import app.route.NaviPointInfo;

import com.amap.api.maps.AMap;
import com.blankj.utilcode.util.ToastUtils;
import com.obnovio.map.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class NaviBridgeBase extends RouteMapControllerBase {
    /**
     * Requires a selected route id other than -1 and a computed path; otherwise it shows the
     * select-route tip and returns without touching the map. naviMode goes straight to
     * AMapNavi.startNavi, and only mode 2 also gets an emulator speed of 180.
     */
    public final void startNavigation(int naviMode) {
        String message = "toast nothing";
        try {
            if (selectedRouteId == -1 || currentPath == null) {
                String string = context.getString(R.string.into_tip_select_routes);
                ToastUtils defaultToast = ToastUtils.getDefaultMaker();
                // A null resource string shows "toast null" and an empty one shows "toast
                // nothing".
                if (string == null) {
                    string = "toast null";
                } else if (string.length() == 0) {
                    string = "toast nothing";
                }
                defaultToast.show(string);
                return;
            }
            // Display mode 0 clears the route overlays before the map switches to the navigation
            // map type.
            if (displayMode == 0) {
                clearOverlays();
            }
            aMap.setMapType(AMap.MAP_TYPE_NAVI);
            aMapNavi.selectRouteId(selectedRouteId);
            if (naviMode == 2) {
                aMapNavi.setEmulatorNaviSpeed(180);
            }
            boolean startNavi = aMapNavi.startNavi(naviMode);
            // The mode is recorded even when startNavi returns false; that result is only
            // forwarded to JS as isSuccess.
            currentNaviMode = naviMode;
            naviView.setShowMode(1);
            // resumeNavi is called whenever the engine reports a navigation type other than -1.
            if (aMapNavi.getNaviType() != -1) {
                aMapNavi.resumeNavi();
            }
            PoiMarkerManager markerManager = poiMarkerManager;
            if (markerManager != null) {
                markerManager.onNaviStarted();
            }
            HashMap hashMap = new HashMap();
            hashMap.put("isSuccess", Boolean.valueOf(startNavi));
            sendToJs("startNaviMode", hashMap);
        } catch (Exception ex) {
            // message keeps its "toast nothing" default when the error string is empty.
            String string = this.context.getString(R.string.navi_start_err);
            ToastUtils defaultToast = ToastUtils.getDefaultMaker();
            if (string == null) {
                message = "toast null";
            } else if (string.length() != 0) {
                message = string;
            }
            defaultToast.show(message);
        }
    }

    /**
     * Expects ArrayList values under start_address, center_address and end_address; a value of
     * another type throws a ClassCastException, which ends in the error message to JS.
     */
    public final void updateLatLongLists(Map<String, Object> map) {
        try {
            // Returns quietly when platformView or map is null.
            if (platformView == null || map == null) return;
            ArrayList startList = (ArrayList) map.get("start_address");
            ArrayList centerList = (ArrayList) map.get("center_address");
            ArrayList endList = (ArrayList) map.get("end_address");

            // Only the first parsed point is kept for start and end; an absent or empty list
            // leaves the previous point in place.
            if (startList != null && !startList.isEmpty()) {
                this.startPointInfo = (NaviPointInfo) NaviPointInfo.parsePoints(startList).get(0);
            }
            // Via points are replaced on every call, so a missing center_address leaves the list
            // empty, and so does a parse failure after the clear.
            wayPoints.clear();
            if (centerList != null) {
                wayPoints.addAll(NaviPointInfo.parsePoints(centerList));
            }
            if (endList != null && !endList.isEmpty()) {
                this.endPointInfo = (NaviPointInfo) NaviPointInfo.parsePoints(endList).get(0);
            }
            // Debug output of the stored start and end coordinates, printing null for a point that
            // was never set.
            System.out.println("AABBCC_START" + (this.startPointInfo != null ? (Object) this.startPointInfo.latLng : "null"));
            System.out.println("AABBCC_END" + (this.endPointInfo != null ? (Object) this.endPointInfo.latLng : "null"));
        } catch (Exception ex) {
            HashMap hashMap = new HashMap();
            hashMap.put("error", "" + ex);
            hashMap.put("allData", map);
            sendToJs("updateLatLongListsError", hashMap);
        }
    }
}
