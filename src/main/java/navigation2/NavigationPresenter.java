/*
 * Connects the AMap navigation, map, location and route-search callbacks to a JavaScript layer.
 * Most callbacks turn SDK objects into HashMaps and pass them to sendToJs or to the lane helper's
 * JsSender, often together with a toast, an audio request or a vibration. onNaviViewLoaded has to
 * run before the rest: it takes the map from naviView, registers this object as the map's
 * listener, builds the route icons, the cross overlay, the route search and the lane helper, and
 * then starts route planning. onCalculateRouteSuccess fills routeItems and routeOverlays, which
 * onPolylineClick reads later; onRoutePoiSearched reads the selected route through
 * getSelectedRoute. Shared state such as aMap, aMapNavi, context and isUyghur is inherited, and
 * many callbacks only log.
 */
package navigation2;

import bridge.JsSender;

import app.pigeon.RouteMapUtil;

import app.poi.NaviBridgeBase;
import app.poi.RouteMapController;

import app.poi.marker.PoiMarkerManager;
import app.poi.marker.PassByOverlayManager;
import overlay.RouteOverlayBuilder;
import markers.RouteOverlayIcons;
import overlay.LaneInfoHelper;

import app.route.BusPathInfo;
import app.route.NaviPathHolder;
import app.route.RoutePoiWrapper;

import toast.ToastUtil;


import format.TimeFormatter;

import context.ContextUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.enums.AMapNaviViewShowMode;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviCongestionInfo;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPath;
import com.amap.api.navi.view.AMapModeCrossOverlay;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPathV2;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusRouteResultV2;
import com.amap.api.services.route.BusStepV2;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveRouteResultV2;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RideRouteResultV2;
import com.amap.api.services.route.RideStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;
import com.amap.api.services.route.RouteSearchV2;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkRouteResultV2;
import com.amap.api.services.route.WalkStep;
import com.amap.api.services.routepoisearch.RoutePOIItem;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static app.navigation.NaviListenerBase.isSpeedCamera;
import static app.navigation.NaviListenerBase.logListener;
import static app.navigation.NaviListenerBase.logObject;
import static app.navigation.NaviListenerBase.toastLog;
import static app.navigation.NaviListenerBase.trafficEventName;
import static app.pigeon.RouteMapUtil.mapOf;

/**
 * Every listener method here is a final override. The map and route-search registrations shown in
 * this class all happen in onNaviViewLoaded, so the related callbacks depend on that method having
 * run.
 */
public class NavigationPresenter extends NaviBridgeBase {


    /**
     * Copies one camera's readings into a string-keyed map for JS. The cameraSpeed and limitSpeed
     * keys both take getCameraSpeed, so the two always carry the same number. A null argument
     * would fail at the first getter, which is why updateIntervalCameraInfo checks both cameras
     * before it calls this.
     */
    public static HashMap cameraInfoToMap(AMapNaviCameraInfo cameraInfo) {
        HashMap m = new HashMap();
        m.put("cameraDistance", cameraInfo.getCameraDistance());
        m.put("cameraSpeed", cameraInfo.getCameraSpeed());
        m.put("cameraType", cameraInfo.getCameraType());
        m.put("distance", cameraInfo.getDistance());
        m.put("intervalRemainDistance", cameraInfo.getIntervalRemainDistance());
        m.put("reasonableSpeedInRemainDist", cameraInfo.getReasonableSpeedInRemainDist());
        m.put("averageSpeed", cameraInfo.getAverageSpeed());
        m.put("limitSpeed", cameraInfo.getCameraSpeed());
        m.put("x", cameraInfo.getX());
        m.put("y", cameraInfo.getY());
        return m;
    }

    /**
     * Raises driver alerts for each facility in the array and sends nothing to JS. A speed camera
     * (isSpeedCamera) within 100 m gets an urgent alert, a vibration and a prominent warning.
     * Within 500 m it gets a milder alert and warning, and farther away nothing. Other facilities
     * are only spoken, and only within 300 m. Examples: a camera at 80 m takes the first branch,
     * one at 300 m the second, and one at 600 m is skipped. A non-camera event at 250 m is
     * announced; one at 350 m is not. Null or empty input does nothing.
     */
    @Override
    public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {
        logListener("OnUpdateTrafficFacility");
        // 添加预警（TTS播放、震动、弹窗）
        if (aMapNaviTrafficFacilityInfos != null && aMapNaviTrafficFacilityInfos.length > 0) {
            // Entries are handled one by one. Two cameras both under 100 m therefore each trigger
            // their own alert, vibration and warning within a single call.
            for (AMapNaviTrafficFacilityInfo info : aMapNaviTrafficFacilityInfos) {
                int dist = info.getDistance();
                int type = info.getBroadcastType();
                int limitSpeed = info.getLimitSpeed();
                // The description depends only on the broadcast type. The same text is used for
                // the camera popup and for the spoken road warning.
                String desc = trafficEventName(type);
                if (isSpeedCamera(type)) {
                    if (dist <= 100) {
                        // 高优先级预警（100米内）：播放警报、震动、弹窗
                        playAlert(true);
                        vibrate();
                        showForwardWarning(desc, dist, limitSpeed, true);
                    } else if (dist <= 500) {
                        // 中优先级提示（500米内）：仅弹窗
                        playAlert(false);
                        showForwardWarning(desc, dist, limitSpeed, false);
                    }
                } else {
                    // 道路预警：仅语音
                    if (dist <= 300) {
                        playRoadWarning(dist, desc);
                    }
                }
            }
        }
    }

    /**
     * Keeps only the first listener the map supplies. While one is stored, further activate calls
     * are ignored until deactivate clears it. onLocationChanged pushes fixes through this listener
     * to draw the location dot.
     */
    @Override
    public final void activate(LocationSource.OnLocationChangedListener listener) {
        logListener("activate");
        if (locationListener == null) {
            locationListener = listener;
        }
    }

    /**
     * After this, onLocationChanged still receives fixes but no longer forwards them, so the
     * location dot on the map stops moving.
     */
    @Override
    public final void deactivate() {
        logListener("deactivate");
        locationListener = null;
    }

    /**
     * Inflates a new marker_poiname view on every call and shows only the marker title in it.
     * getInfoWindow builds the identical view, so the window looks the same whichever of the two
     * the map asks for.
     */
    @Override
    public final View getInfoContents(Marker marker) {
        logListener("getInfoContents");
        View view = LayoutInflater.from(ContextUtils.getActivity(context)).inflate(
                R.layout.marker_poiname, null);
        String title = marker.getTitle();
        TextView mTitle = (TextView) view.findViewById(R.id.poi_name);
        mTitle.setText(title);
        return view;
    }

    /**
     * Builds the same view as getInfoContents: a freshly inflated marker_poiname layout holding
     * the marker title. The snippet and any attached object are not shown.
     */
    @Override
    public final View getInfoWindow(Marker marker) {
        logListener("getInfoWindow");
        View view = LayoutInflater.from(ContextUtils.getActivity(context)).inflate(
                R.layout.marker_poiname, null);
        String title = marker.getTitle();
        TextView mTitle = (TextView) view.findViewById(R.id.poi_name);
        mTitle.setText(title);
        return view;
    }

    @Override
    public final void hideCross() {
        logListener("hideCross");
    }

    /**
     * laneInfoHelper is created at the end of onNaviViewLoaded, so this callback relies on that
     * method having run first.
     */
    @Override
    public final void hideLaneInfo() {
        logListener("hideLaneInfo");
        laneInfoHelper.hide();
    }

    /**
     * Hides the native 3D cross overlay and tells JS to make its own element VISIBLE.
     * showModeCross does the reverse, so through these two calls the JS element and the native
     * overlay alternate.
     */
    @Override
    public final void hideModeCross() {
        logListener("hideModeCross");
        modeCrossOverlay.hideCrossOverlay();
        HashMap params = new HashMap();
        params.put("visibility", "VISIBLE");
        sendToJs("updateShowModeCross", params);
    }

    /**
     * This int overload only logs. Toasts and the road-switch button are handled by the
     * AMapNaviParallelRoadStatus overload.
     */
    @Override
    public final void notifyParallelRoad(int i) {
        logListener("notifyParallelRoad");
    }

    @Override
    public final void onArriveDestination() {
        logListener("onArriveDestination");
    }

    @Override
    public final void onArrivedWayPoint(int i) {
        logListener("onArrivedWayPoint");
    }

    /**
     * The first-generation bus result is only logged. The BusRouteResultV2 overload builds and
     * sends the bus route list.
     */
    @Override
    public final void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
        logListener("onBusRouteSearched" + i);
    }

    /**
     * Only logs. The AMapCalcRouteResult overload maps error codes to messages and reports
     * initPlanFailed to JS.
     */
    @Override
    public final void onCalculateRouteFailure(int i) {
        logListener("onCalculateRouteFailure:ErrorCode" + i);
    }

    /**
     * Only logs. Route overlays and the route list are built in the AMapCalcRouteResult overload.
     */
    @Override
    public final void onCalculateRouteSuccess(int[] ints) {
        logListener("onCalculateRouteSuccess-Int");
    }

    @Override
    public final void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public final void onCameraChangeFinish(CameraPosition cameraPosition) {
    }

    @Override
    public final void onDistanceSearched(DistanceResult distanceResult, int i) {
    }

    /**
     * Draws the first path of a first-generation drive search with RouteOverlayBuilder and keeps
     * the whole result in driveResult. The map is cleared before the error code is checked. A
     * failed or empty search therefore also removes every overlay and marker, including routes
     * drawn by onCalculateRouteSuccess. Exceptions anywhere in the method are printed and not
     * rethrown.
     */
    @Override
    public final void onDriveRouteSearched(DriveRouteResult driveRouteResult,
                                           int errorCode) {
        logListener("onDriveRouteSearched" + errorCode);
        try{
            aMap.clear();

            if (errorCode == AMapException.CODE_AMAP_SUCCESS && driveRouteResult != null) {
                if (driveRouteResult.getPaths() != null){
                    if (driveRouteResult.getPaths().size() > 0){

                        // Only the first path is drawn, but driveResult keeps every path. The
                        // start and target positions come from the result, not from the path.
                        driveResult = driveRouteResult;
                        final DrivePath drivePath = driveResult.getPaths().get(0);
                        RouteOverlayBuilder routeOverlayBuilder = new RouteOverlayBuilder(this.aMap, drivePath, driveResult.getStartPos(),
                                driveResult.getTargetPos());
                        // Markers are made visible twice: through the flag, and one by one before
                        // addToMap. A failure while showing them is caught locally, so the route
                        // is still added and drawn.
                        routeOverlayBuilder.markersVisible = true;
                        ArrayList<Marker> route_markers = routeOverlayBuilder.markers;
                        if (route_markers != null ) {
                            try {
                                if (route_markers.size() > 0) {
                                    for (int i = 0; i < route_markers.size(); i++) {
                                        Marker marker = route_markers.get(i);
                                        marker.setVisible(true);
                                    }
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }

                        // addToMap runs before drawPolylines, and both run before the camera move,
                        // so the camera targets a route that is already on the map.
                        routeOverlayBuilder.addToMap();
                        routeOverlayBuilder.drawPolylines();

                        // 缩放地图
                        if (routeOverlayBuilder.startPoint != null && routeOverlayBuilder.aMap != null) {
                            try {
                                LatLngBounds.Builder builder = LatLngBounds.builder();
                                LatLng startPoint = routeOverlayBuilder.startPoint;
                                builder.include(new LatLng(startPoint.latitude, startPoint.longitude));
                                LatLng endPoint = routeOverlayBuilder.endPoint;
                                builder.include(new LatLng(endPoint.latitude, endPoint.longitude));
                                LatLngBounds bounds = builder.build();
                                routeOverlayBuilder.aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public final void onEndEmulatorNavi() {
        logListener("onEndEmulatorNavi");
    }

    @Override
    public final void onGetNavigationText(int i, String s) {
        logListener("onGetNavigationText");
        // Empty texts are dropped. In Chinese (isUyghur false) the text is sent with the
        // type "onGetUrgentText".
        if (s.equals("")){
            return;
        }

        if (!isUyghur) {
            HashMap params = mapOf("type","onGetUrgentText", "text", s);
            sendToJs("ttsPlay", params);
            return;
        }else {
            // In Uyghur the text goes out as playNavigationAudio. This is the same type
            // onGpsSignalWeak uses for its fixed Chinese warning, so JS receives both kinds of
            // speech under one type.
            HashMap params = mapOf("type","playNavigationAudio", "text", s);
            sendToJs("ttsPlay", params);
        }
    }

    @Override
    public final void onGpsOpenStatus(boolean b) {
        logListener("onGpsOpenStatus");
    }

    @Override
    public final void onGpsSignalWeak(boolean b) {
        logListener("onGpsSignalWeak");
        // Only the weak state acts; a recovery (false) is just logged. In Uyghur, a
        // prerecorded file is played; otherwise the fixed warning text goes to TTS.
        if (b) {
            // The toast appears in both languages before any audio is requested. It uses a
            // localized string resource, while the audio below is chosen by isUyghur.
            ToastUtil.showToast(getLocalizedString(R.string.weak_gps_signal_tip_error));

            if (isUyghur) {
                // The Uyghur warning is a fixed audio file sent as playAudio, so JS plays the file
                // instead of synthesizing speech from text.
                String playVoiceName = "http://cdn.audio.example/audioFile/notify/gpsSignalWeak.mp3";
                HashMap params = mapOf("type","playAudio", "text", playVoiceName);
                sendToJs("ttsPlay", params);

            } else {
                String playVoiceName = "GPS信号较弱，请开启网络";
                HashMap params = mapOf("type","playNavigationAudio", "text", playVoiceName);
                sendToJs("ttsPlay", params);

            }

        }
    }

    @Override
    public final void onInfoWindowClick(Marker marker) {
        logListener("onInfoWindowClick");
    }

    @Override
    public final void onInitNaviFailure() {
        logListener("onInitNaviFailure");
    }

    @Override
    public final void onInitNaviSuccess() {
        logListener("onInitNaviSuccess");
    }

    @Override
    public final void onInnerNaviInfoUpdate(InnerNaviInfo innerNaviInfo) {
        logListener("onInnerNaviInfoUpdate");
    }

    @Override
    public final void onLocationChange(AMapNaviLocation aMapNaviLocation) {
        logListener("onLocationChange");
    }

    /**
     * Forwards successful fixes to the map's location listener and turns failures into toasts. A
     * null location gives the location-failed toast. Any nonzero error code, whatever its cause,
     * gives the location-denied toast. A successful fix is dropped silently when activate has
     * stored no listener or deactivate has cleared it.
     */
    @Override
    public final void onLocationChanged(AMapLocation amapLocation) {

        logListener("onLocationChanged");
        if (amapLocation == null){
            toastLog(R.string.locerror_location_failed);
            return;
        }

        int errorCode = amapLocation.getErrorCode();
        if (errorCode == 0){

            String city = amapLocation.getCityCode();
            String adcode = amapLocation.getAdCode();

            if (this.locationListener != null) {
                this.locationListener.onLocationChanged(amapLocation);// 显示系统小蓝点

                LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());

            }
        }else{
            toastLog(R.string.locerror_location_denied);
        }
    }

    @Override
    public final void onLockMap(boolean b) {
        logListener("onLockMap：isLock=" + b);
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        logListener("onMapClick");
    }

    @Override
    public final void onMapLoaded() {
        logListener("onMapLoaded");
    }

    @Override
    public final void onMapTypeChanged(int i) {
        logListener("onMapTypeChanged");
    }

    /**
     * Turns a marker tap into an onMarkerClick message whose keys depend on the object attached to
     * the marker. A RoutePOIItem sends type single with id, title and snippet. A WayPointMarker
     * sends type wayPoint with index, name, coordinates, poiId and id, and fitBoundsWithPoint is
     * called first. Any other attached object, including null, still produces a message, with an
     * empty map.
     */
    @Override
    public final boolean onMarkerClick(Marker marker) {
        logListener("onMarkerClick");
        try {
            Object data = marker.getObject();
            HashMap params = new HashMap();

            // A cluster marker throws on purpose so that the catch below swallows it. The type
            // already put into params is never sent, so JS hears nothing for cluster taps.
            if (data instanceof PoiMarkerManager.ClusterItem) {
                PoiMarkerManager.ClusterItem item = (PoiMarkerManager.ClusterItem) data;
                params.put("type", "cluster");
                // 聚合标记没有可用数据，由下方catch处理
                throw new NullPointerException();
            }  else if (data instanceof RoutePOIItem) {
                RoutePOIItem poi = (RoutePOIItem) data;
                params.put("type", "single");
                params.put("id",poi.getID());
                params.put("name", poi.getTitle());
                params.put("snippet", marker.getSnippet());
            } else if (data instanceof PassByOverlayManager.WayPointMarker) {
                PassByOverlayManager.WayPointMarker wayPointMarker = (PassByOverlayManager.WayPointMarker) data;
                params.put("type", "wayPoint");
                params.put("index", wayPointMarker.index);
                params.put("name", wayPointMarker.point.name);
                params.put("latitude", wayPointMarker.point.latLng.getLatitude());
                params.put("longitude", wayPointMarker.point.latLng.getLongitude());
                params.put("poiId", wayPointMarker.point.poiId);
                params.put("id",wayPointMarker.point.id);

                // fitBoundsWithPoint is called with the marker's position before the message goes
                // out, so the camera change is requested before JS learns of the tap.
                fitBoundsWithPoint(marker.getPosition());
            }

            sendToJs("onMarkerClick", params);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returning false lets the SDK's default marker-click handling run as well, alongside the
        // message sent above.
        return false;
    }

    @Override
    public final void onMyLocationChange(Location location) {
        logListener("onMyLocationChange" + location);
    }

    @Override
    public final boolean onNaviBackClick() {
        logListener("onNaviBackClick");
        return false;
    }

    @Override
    public final void onNaviCancel() {
        logListener("onNaviCancel");
    }

    /**
     * Builds one updateNavigationControlBarInfo message per guidance tick. Traffic segments,
     * speed, turn icon, next road, formatted distances and times, arrival texts and a highway flag
     * are collected into params. The message is sent only in the final block, when aMapNavi has a
     * current path. Without one, everything collected is dropped and an error is logged. Distances
     * and durations are formatted according to isUyghur.
     */
    @Override
    public final void onNaviInfoUpdate(NaviInfo naviinfo) {
        logListener("onNaviInfoUpdate");
        HashMap params = new HashMap();
        AMapNaviPath aMapNaviPath = aMapNavi.getNaviPath();
        // A missing path makes totalLength 0, and that alone keeps the traffic list out of the
        // message.
        int totalLength = aMapNaviPath == null ? 0 : aMapNaviPath.getAllLength();
        // 当前速度（km/h）
        int currentSpeed = naviinfo.getCurrentSpeed();

        // This local variable refers to the same aMapNavi field used just above; it only shortens
        // the later calls.
        AMapNavi aMapNavi = this.aMapNavi;
        List<AMapTrafficStatus> trafficStatusList =
                aMapNavi.getTrafficStatuses(0, 0);
        int remainderDistance = naviinfo.getPathRetainDistance();


        // Traffic is attached only when the numbers are consistent: a non-empty status list, a
        // positive route length, and a remaining distance from 0 up to the total. Example: a 12000
        // m route with 4500 m left passes. 13000 m left on a 12000 m route, or a negative
        // remainder, leaves retainLength, allLength and traffics out of params.
        if (trafficStatusList != null && !trafficStatusList.isEmpty() &&
                totalLength > 0 && remainderDistance >= 0 &&
                totalLength >= remainderDistance) {

            try {
                ArrayList trafficEvents = new ArrayList();

                // Each status becomes one entry, in the order of the returned list. Each entry
                // carries the link index, the coarse and fine status, and the segment length.
                for (AMapTrafficStatus status : trafficStatusList) {
                    HashMap event = new HashMap();
                    event.put("linkIndex", status.getLinkIndex());
                    event.put("status", status.getStatus());
                    event.put("fineStatus", status.getTrafficFineStatus());
                    event.put("length", status.getLength());

                    trafficEvents.add(event);
                }
                // 准备发送参数
                params.put("retainLength", remainderDistance);
                params.put("allLength", totalLength);
                params.put("traffics", trafficEvents);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        params.put("speed", currentSpeed);
        params.put("iconType", naviinfo.getIconType());
        params.put("pathRetainDistance", naviinfo.getPathRetainDistance());
        params.put("nextRoadName", naviinfo.getNextRoadName());

        String remainDist = TimeFormatter.formatDistance(context, naviinfo.getCurStepRetainDistance(), isUyghur);
        params.put("curStepRetainDistance", remainDist);
        String totalDistance = TimeFormatter.formatDistance(context, naviinfo.getPathRetainDistance(), isUyghur);
        String totalTime = TimeFormatter.formatDuration(context, naviinfo.getPathRetainTime(), isUyghur);
        // Arrival is now plus the remaining seconds. With 1800 s left at 14:10, the time part
        // reads 14:40 and the localized arrived word follows. This value uses the MM/dd HH:mm
        // pattern, while arrivalInfo further down uses HH:mm alone.
        String arrivalDate = TimeFormatter.formatDate(naviinfo.getPathRetainTime() * 1000L + System.currentTimeMillis(), "MM/dd HH:mm");
        String arrivalText = arrivalDate + " " + getLocalizedString(R.string.arrived);
        params.put("alliance", totalDistance);
        params.put("allTime", totalTime);
        params.put("arriverTime", arrivalText);

        String currentRoad = naviinfo.getCurrentRoadName();
        // The road counts as a highway if its name contains 高速, or if it starts with G or S
        // followed directly by a digit. Examples: G30 and S101 Ring give true. Station Road gives
        // false because no digit follows the S. A null name gives false.
        boolean isHighway = (currentRoad != null && currentRoad.contains("高速")) || (currentRoad != null && (currentRoad.matches("^G\\d+.*") || currentRoad.matches("^S\\d+.*")));
        HashMap param = new HashMap();
        param.put("currentRoadName", currentRoad);
        param.put("isHighway", isHighway);
        logObject("当前道路：" + currentRoad + ", 是否高速：" + isHighway);
        // The road name and the highway flag travel as a nested map under naviInfoUpdateIsHighway
        // rather than as top-level keys.
        params.put("naviInfoUpdateIsHighway", param);
        // 添加空值检查
        if (aMapNavi != null && aMapNavi.getNaviPath() != null) {
            try {
                // formatArgs is passed to String.format as the varargs array itself, so its four
                // slots fill the four format specifiers in order.
                Object[] formatArgs = new Object[4];
                String distance = TimeFormatter.formatDistance(context, naviinfo.getPathRetainDistance(), isUyghur);
                String time = TimeFormatter.formatDuration(context, naviinfo.getPathRetainTime(), isUyghur);
                formatArgs[0] = distance;

                long currentTimeMillis = System.currentTimeMillis();
                // Remaining seconds are widened to milliseconds with a long multiplier, so large
                // values cannot overflow int arithmetic. Example: 5400 s is added as 5,400,000 ms.
                long arrivalTimeMillis = currentTimeMillis + naviinfo.getPathRetainTime() * 1000L;

                String arrivalTime = TimeFormatter.formatDate(arrivalTimeMillis,"HH:mm") + " " + getLocalizedString(R.string.arrived);

                String tripInfo = time + " " + distance;
                // The light count and the toll are read from the current path object rather than
                // from naviinfo.
                int trafficLightNumber = aMapNavi.getNaviPath().getTrafficLightCount();
                int tollCost = aMapNavi.getNaviPath().getTollCost();

                params.put("tripInfo",  tripInfo);
                // pathRetainDistance was already set above with the same value; this put simply
                // overwrites it.
                params.put("pathRetainDistance", naviinfo.getPathRetainDistance());
                params.put("pathRetainTime", naviinfo.getPathRetainTime());
                params.put("arrivalInfo", arrivalTime);
                params.put("friendlyTime", time);

                formatArgs[1] = trafficLightNumber;
                formatArgs[2] = getLocalizedString(R.string.uax_car_detailedinfo_trafficLightCount);
                formatArgs[3] = tollCost;
                // Example: distance text D, 8 lights, label L and toll 35 give "D 8L ¥35". The
                // label follows the number with no space. The same three figures also go out
                // unformatted in overviewDetailInfoBody.
                params.put("overviewDetailInfo", String.format("%s %d%s ¥%d", formatArgs));
                HashMap m = new HashMap();
                m.put("friendlyLength", distance);
                m.put("trafficLights", trafficLightNumber);
                m.put("tollCost", tollCost);
                params.put("overviewDetailInfoBody",  m);
                sendToJs("updateNavigationControlBarInfo", params);
                logObject("ok1122-->");
            } catch (Exception e) {
                // An exception while formatting or reading the path is logged. If it happens
                // before sendToJs, no message is sent for this tick.
                Log.e("NavigationActivity", "更新导航信息时出错: " + e.getMessage());
                e.printStackTrace();
            }
        } else {
            Log.e("NavigationActivity", "无法更新导航信息，数据为空");
        }
    }

    @Override
    public final void onNaviMapMode(int i) {
        logListener("onNaviMapMode");
    }

    @Override
    public final void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
        logListener("onNaviRouteNotify");
    }

    @Override
    public final void onNaviSetting() {
        logListener("onNaviSetting");
    }

    @Override
    public final void onNaviTurnClick() {
        logListener("onNaviTurnClick");
    }

    /**
     * Completes setup once the navigation view exists. It takes the view's map, registers this
     * object for map events, loads the route icons, creates the cross overlay, the route search
     * and the lane helper, and starts route planning. Most other callbacks here use objects
     * created in this method. If naviView or its map is null, no listeners are registered, but the
     * later steps still run and receive a null aMap.
     */
    @Override
    public final void onNaviViewLoaded() {
        logListener("onNaviViewLoaded");
        /**
         * 设置导航界面的监听，需要在onNaviViewLoaded的时候才能拿到naviview对象,设置导航界面的监听后，会回调导航界面相关接口
         */
        if (this.naviView != null) {
            AMap map = this.naviView.getMap();
            // this.aMap is replaced by the view's map, so later map calls in this class work on
            // the navigation view's map.
            this.aMap = map;

            if (this.aMap != null) {
                /**
                 * 获取naviview的map对象，对象不为空时才允许地图相关操作
                 */
                this.aMap.setMapType(AMap.MAP_TYPE_NAVI_NIGHT);
                // 设置折线点击监听事件
                this.aMap.setOnPolylineClickListener(this);
                // 设置地图上marker点击监听事件
                this.aMap.setOnMarkerClickListener(this);
                // 设置信息窗口点击监听事件
                this.aMap.setOnInfoWindowClickListener(this);
                // 设置自定义InfoWindow样式
                this.aMap.setInfoWindowAdapter(this);
                // 设置MapClickListener事件监听
                this.aMap.setOnMapClickListener(this);
                // 设置定位监听
                this.aMap.setLocationSource(this);
                // 设置amap的定位监听
                this.aMap.setOnMyLocationChangeListener(this);
                // 设置amap加载成功事件监听器
                this.aMap.setOnMapLoadedListener(this);
                // 设置地图视角改变事件监听器
                this.aMap.setOnCameraChangeListener(this);
                // 设置amap触摸事件监听器
                this.aMap.setOnMapTouchListener(this);
            }
        }

        /**
         * 初始化全部所需图片
         */
        this.naviIcons = new RouteOverlayIcons();
        this.naviIcons.startIcon = null;
        this.naviIcons.endIcon = null;
        this.naviIcons.arrowIcon = null;
        this.naviIcons.wayIcon = null;
        this.naviIcons.slowTexture = null;
        this.naviIcons.smoothTexture = null;
        this.naviIcons.carIcon = null;
        this.naviIcons.jamTexture = null;
        this.naviIcons.defaultTexture = null;
        // The whole RouteOverlayIcons object is replaced on each load, so overlays starts as a
        // fresh empty map every time.
        naviIcons.overlays = new HashMap<>();
        // The assignments run in order inside one try. A decoding failure keeps the icons set
        // before it and leaves the rest null, as they were set just above.
        try {
            this.naviIcons.startIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.marker_qd));
            this.naviIcons.endIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.marker_zd));
            this.naviIcons.arrowIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.progress_start));
            this.naviIcons.slowTexture = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.route_mark_end));
            this.naviIcons.wayIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.progress_across));
            this.naviIcons.carIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.progress_across_now));
            this.naviIcons.smoothTexture = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.progress_across_passed));
            this.naviIcons.defaultTexture = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.marker_parallel_main));
            this.naviIcons.jamTexture = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.marker_parallel_assist));

        } catch (Throwable e) {
            e.printStackTrace();
        }

        // 初始化模式交叉路口view
        this.modeCrossOverlay = new AMapModeCrossOverlay(this.context, this.aMap);

        // 设置模式交叉路口位置
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 230, context.getResources()
                        .getDisplayMetrics());
        // The cross overlay spans the display width and a band 230 dp tall at the top; at a
        // density of 3 that band is 690 px. The width is read from the default display, not from
        // the map view.
        this.modeCrossOverlay.setCrossOverlayLocation(new Rect(0, 0, width,
                height));
        try {
            UiSettings uiSettings = this.aMap.getUiSettings();
            // logo与地图底边的距离(像素)
            uiSettings.setLogoBottomMargin(-1000);
            // logo与地图左边的距离(像素)
            uiSettings.setLogoLeftMargin(-1000);
            // logo左边距与底边距的比例
            uiSettings.setLogoMarginRate(0, 0f);
            // 设置高德地图logo位置
            uiSettings.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_LEFT);
            // 显示比例尺
            uiSettings.setScaleControlsEnabled(true);
            // 不显示缩放按钮
            uiSettings.setZoomControlsEnabled(false);
        } catch (Exception exception) {
            logObject(exception);
        }


        try {
            // If construction throws AMapException, the assignment does not happen. routeSearch
            // then keeps whatever value it held before, and this object is not registered as its
            // listener.
            this.routeSearch = new RouteSearchV2(this.context);
            routeSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        // 重置地图宽高
        mapWidthPx = 0;
        mapHeightPx = 0;

        // Planning starts before the lane helper below is created.
        startRoutePlan();

        // 车道信息
        laneInfoHelper = new LaneInfoHelper();
        // The helper talks to JS through a JsSender built on this object. showLaneInfo sends both
        // its visibility message and its lane-image message through that sender.
        laneInfoHelper.sender = new JsSender(this);
    }

    @Override
    public final void onNaviViewShowMode(int i) {
        logListener("onNaviViewShowMode：i" + i);
    }

    @Override
    public final void onNextRoadClick() {
        logListener("onNextRoadClick");
    }

    @Override
    public final void onPlayRing(int i) {
        logListener("onPlayRing");
    }

    /**
     * Finds which planned route owns the tapped polyline by scanning each route overlay's polyline
     * ids. It then makes that route the only selected one, stores its index in selectedIndex,
     * refreshes the list, highlights the route and reports routeId and position to JS. Example:
     * with three routes, a tap on a line of the second sets the selected flags to false, true,
     * false and selectedIndex to 1. Lines not owned by any route overlay, such as ride or walk
     * lines, fall through with no effect.
     */
    @Override
    public final void onPolylineClick(Polyline polyline)  {
        logListener("onPolylineClick");

        // 遍历所有路线，检查哪条被点击
        for (int i = 0; i < routeItems.size(); i++) {
            NaviPathHolder holder = routeItems.get(i);
            RouteOverLay overlay = routeOverlays.get(holder.routeId);
            if (overlay != null) {
                // 遍历该覆盖物的所有折线
                for (String polylineId : overlay.getPolylineIdList()) {
                    if (polyline.getId().equals(polylineId)) {
                        // 找到被点击的路线

                        // 更新选中状态
                        for (int j = 0; j < routeItems.size(); j++) {
                            routeItems.get(j).selected = (j == i);
                        }
                        selectedIndex = i;

                        // 更新UI
                        ArrayList<NaviPathHolder> newList = new ArrayList<>(routeItems);
                        updateRouteList(newList);
                        // 高亮显示选择的路线
                        NaviPathHolder naviPathHolder = routeItems.get(i);
                        highlightRoute(naviPathHolder.routeId, naviPathHolder.naviPath);

                        HashMap params = new HashMap();
                        RouteMapUtil.putEntries(routeItems.get(i).routeId, params, "routeId", i, "position");
                        sendToJs("updateRouteSelection", params);
                        // Returns on the first match, so once a polyline id is found under one
                        // route, the remaining routes are not searched.
                        return;
                    }
                }
            }
        }
    }

    /**
     * Only shows a localized rerouting toast; nothing is sent to JS.
     */
    @Override
    public final void onReCalculateRouteForTrafficJam() {
        logListener("onReCalculateRouteForTrafficJam");
        ToastUtil.showToast(getLocalizedString(R.string.route_plan_rerouting));

    }

    /**
     * Only shows a localized detour toast; nothing is sent to JS.
     */
    @Override
    public final void onReCalculateRouteForYaw() {
        logListener("onReCalculateRouteForYaw");
        ToastUtil.showToast(getLocalizedString(R.string.route_plan_detour));
    }

    @Override
    public final void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
        logListener("onRideRouteSearched" + i);
    }

    /**
     * Enriches route POI search results with figures measured against the selected route, then
     * sends them all as mapToUgRoutePOIItems. For each POI, offsetX becomes the shortest
     * straight-line distance to any vertex of the route's coordinate list; the segments between
     * vertices are not measured. scaleX becomes an estimated time to cover that distance, offsetY
     * the detour length and scaleY the detour time.
     */
    @Override
    public final void onRoutePoiSearched(RoutePOISearchResult routePOISearchResult, int i) {
        logListener("onRoutePoiSearched:ok-->" + i);
        // Other codes, or a null result, only hide the
        // search's loading indicator. Without a selected route there is nothing to measure against, so the result is
        // dropped.
        if (i == AMapException.CODE_AMAP_SUCCESS && routePOISearchResult != null) {
            NaviPathHolder selectedRoute = getSelectedRoute();
            if (selectedRoute == null) {
                return;
            }

            List<RoutePOIItem> routePOIItemList = routePOISearchResult.getRoutePois();
            AMapNaviPath mAmapNaviPath = selectedRoute.naviPath;
            List<NaviLatLng> mAmapNaviPathCoordList = mAmapNaviPath.getCoordList();
            List<RoutePoiWrapper> POITemp = new ArrayList<>();
            // Cost grows with POIs times route vertices. A route of 5000 points with 20 POIs means
            // 100,000 distance calculations inside this callback.
            for (RoutePOIItem routePOIItem : routePOIItemList) {
                RoutePoiWrapper routePoiWrapper = new RoutePoiWrapper(routePOIItem);
                for (NaviLatLng naviLatLng : mAmapNaviPathCoordList) {
                    LatLng latlng = new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude());
                    LatLng poiPoint = new LatLng(routePoiWrapper.getPoint().getLatitude(), routePoiWrapper.getPoint().getLongitude());
                    float lineDistance = AMapUtils.calculateLineDistance(latlng, poiPoint);

                    // A value of 0 counts as unset, so any vertex replaces it. Otherwise a vertex
                    // replaces the stored distance only when it is closer.
                    if (routePoiWrapper.offsetX == 0 || lineDistance < routePoiWrapper.offsetX) {
                        routePoiWrapper.offsetX = lineDistance;
                    }
                }
                // 根据点到路线的最近距离估算所需秒数，最少60秒
                if (routePoiWrapper.offsetX != 0) {
                    // Worked numbers (truncated toward zero): 345 m at 4 km/h gives 310 s. 40 m
                    // gives 35, which is raised to 60. 1234 m at 15 km/h gives 296 s. 4321 m at 30
                    // km/h gives 518 s. When offsetX stays 0, for example with an empty coordinate
                    // list, scaleX keeps the value the wrapper already had.
                    int timeScaleX;
                    if (routePoiWrapper.offsetX <= (500)) {
                        // 4km/h
                        timeScaleX = (int) (routePoiWrapper.offsetX / 1.1111112f);
                    } else if (routePoiWrapper.offsetX <= (3000)) {
                        // 15km/h
                        timeScaleX = (int) (routePoiWrapper.offsetX / 4.166667f);
                    } else {
                        // 30km/h
                        timeScaleX = (int) (routePoiWrapper.offsetX / 8.333334f);
                    }
                    if (timeScaleX < 60) {
                        timeScaleX = 60;
                    }
                    routePoiWrapper.scaleX = timeScaleX;
                }
                // 绕路距离
                float calculatePointToLineGetDistance = Math.max(0, Math.round(routePoiWrapper.getDistance() - mAmapNaviPath.getAllLength()));
                // 绕路时间
                float calculatePointToLineGetDuration = Math.max(0, Math.round(routePoiWrapper.getDuration() - mAmapNaviPath.getAllTime()));
                // 绕路米数
                routePoiWrapper.offsetY = calculatePointToLineGetDistance;
                // 绕路时间
                routePoiWrapper.scaleY = calculatePointToLineGetDuration;
                // offsetY and scaleY are the POI's distance and duration minus the route's total
                // length and time, rounded and floored at 0. Example: 15240 m against a 15000 m
                // route gives 240. A POI shorter than the route gives 0, not a negative value.
                POITemp.add(routePoiWrapper);
            }

            List<HashMap> routeMaps = new ArrayList<>();
            for (RoutePoiWrapper responePOI : POITemp) {
                HashMap poiMap = new HashMap();
                LatLonPoint latLonPoint = responePOI.getPoint();
                HashMap pointMap = new HashMap();
                pointMap.put("latitude", latLonPoint.getLatitude());
                pointMap.put("longitude", latLonPoint.getLongitude());

                poiMap.put("id", responePOI.getID());
                poiMap.put("title", responePOI.getTitle());
                poiMap.put("point", pointMap);
                // distance and duration go out as Float.toString text, so 15240 m arrives as
                // "15240.0". The derived values beside them are sent as numbers.
                poiMap.put("distance", Float.toString(responePOI.getDistance()));
                poiMap.put("duration", Float.toString(responePOI.getDuration()));
                poiMap.put("cpid", responePOI.getCPID());
                poiMap.put("theMostRecentMinDuration",  responePOI.scaleX);
                poiMap.put("theMostRecentMinDistance", responePOI.offsetX);
                poiMap.put("calculatePointToLineGetDistance", responePOI.offsetY);
                poiMap.put("calculatePointToLineGetDuration", responePOI.scaleY);
                routeMaps.add(poiMap);

            }
            // All POIs go out in one message. An empty POI list still sends an empty routes list.
            HashMap params = new HashMap();
            params.put("routes", routeMaps);

            // 统一发送
            sendToJs("mapToUgRoutePOIItems", params);
        } else {
            showLoading("searchRoutePOI", false);
        }
    }

    @Override
    public final void onScanViewButtonClick() {
        logListener("onScanViewButtonClick");
    }

    @Override
    public final void onSelectRouteId(int i) {
        logListener("onSelectRouteId");
    }

    /**
     * Sends each service area in the array with its type, name, detail, remaining distance and
     * coordinate split into latitude and longitude. An empty array still sends an empty
     * serviceAreas list.
     */
    @Override
    public final void onServiceAreaUpdate(AMapServiceAreaInfo[] infos) {
        logListener("onServiceAreaUpdate");
        HashMap params = new HashMap();
        ArrayList areas = new ArrayList();
        for (AMapServiceAreaInfo info : infos) {
            HashMap m = new HashMap();

            m.put("type", info.getType());
            m.put("name", info.getName());
            m.put("detail", info.getDetail());
            m.put("remainDist", info.getRemainDist());
            NaviLatLng naviLatLng = info.getCoordinate();
            m.put("coordinateLatitude", naviLatLng.getLatitude());
            m.put("coordinateLongitude", naviLatLng.getLongitude());
            areas.add(m);
        }
        params.put("serviceAreas", areas);
        sendToJs("updateServiceAreas", params);
    }

    /**
     * naviStarted is set when guidance begins; onStopNavi and onNaviCancel here only log.
     */
    @Override
    public final void onStartNavi(int i) {
        logListener("onStartNavi");
        naviStarted = true;
    }

    @Override
    public final void onStopNavi() {
        logListener("onStopNavi");
    }

    @Override
    public final void onSuggestChangePath(long l, long l1, int i, String s) {
        logListener("onSuggestChangePath");
    }

    /**
     * Only ACTION_DOWN has an effect: JS gets an empty MapOnTouch message, and the lane panel and
     * the cross overlay are hidden. Unlike hideModeCross, this does not send updateShowModeCross,
     * so the JS element is not told to reappear. Moves and lifts are ignored.
     */
    @Override
    public final void onTouch(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            logObject("onTouch->action=" + action);
            sendToJs("MapOnTouch", new HashMap());
            laneInfoHelper.hide();
            modeCrossOverlay.hideCrossOverlay();
        }
    }

    @Override
    public final void onTrafficStatusUpdate() {
        logListener("onTrafficStatusUpdate");
    }

    /**
     * Applies the same alert rules as OnUpdateTrafficFacility: cameras within 100 m are urgent,
     * within 500 m milder, and other facilities are spoken within 300 m. Unlike that method, every
     * facility is also reported to JS in updateElectronicDog, including those too far away to
     * trigger an alert. Null or empty input returns before anything is sent.
     */
    @Override
    public final void onUpdateAimlessModeElecCameraInfo(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {
        logListener("onUpdateAimlessModeElecCameraInfo");
        if (aMapNaviTrafficFacilityInfos == null || aMapNaviTrafficFacilityInfos.length == 0) return;

        HashMap params = new HashMap();
        ArrayList list = new ArrayList();
        for (AMapNaviTrafficFacilityInfo info : aMapNaviTrafficFacilityInfos) {
            HashMap m = new HashMap();

            int distance = info.getDistance();
            int type = info.getBroadcastType();
            int limitSpeed = info.getLimitSpeed();
            // The SDK's X coordinate is longitude and Y is latitude, so getCoorY feeds lat and
            // getCoorX feeds lng.
            double lat = info.getCoorY();
            double lon = info.getCoorX();

            RouteMapUtil.putEntries(distance, m, "distance", type, "facilityType");

            m.put("limitSpeed", limitSpeed);
            m.put("lat", lat);
            m.put("lng", lon);

            String desc = trafficEventName(type);
            m.put("typeDesc", desc);

            boolean isCam = isSpeedCamera(type);
            m.put("isCamera", isCam);

            // 添加预警（TTS播放、震动、弹窗）
            if (isCam) {
                if (distance <= 100) {
                    // 高优先级预警（100米内）：播放警报、震动、弹窗
                    playAlert(true);
                    vibrate();
                    showForwardWarning(desc, distance, limitSpeed, true);
                } else if (distance <= 500) {
                    // 中优先级提示（500米内）：仅弹窗
                    playAlert(false);
                    showForwardWarning(desc, distance, limitSpeed, false);
                }
            } else {
                // 道路预警：仅语音
                if (distance <= 300) {
                    playRoadWarning(distance, desc);
                }
            }

            // Each facility's map is added after its alerts have been raised, so the list order
            // matches the input array.
            list.add(m);
        }
        params.put("list",  list);

        // 将数据发送给JavaScript
        sendToJs("updateElectronicDog", params);
    }

    @Override
    public final void onUpdateGpsSignalStrength(int i) {
        logListener("onUpdateGpsSignalStrength");
    }

    @Override
    public final void onUpdateNaviPath() {
        logListener("onUpdateNaviPath");
    }

    @Override
    public final void onUpdateTmcStatus(NaviCongestionInfo naviCongestionInfo) {
        logListener("onUpdateTmcStatus");
    }

    /**
     * This lower-case variant only logs. Alerts come from the array overload of
     * OnUpdateTrafficFacility.
     */
    @Override
    public final void onUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {
        logListener("onUpdateTrafficFacility");
    }

    /**
     * The first-generation walk result is only logged. The WalkRouteResultV2 overload draws the
     * walking line.
     */
    @Override
    public final void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
        logListener("onWalkRouteSearched" + i);
    }

    /**
     * Only logs. Junction images are shown through showModeCross instead.
     */
    @Override
    public final void showCross(AMapNaviCross aMapNaviCross) {
        logListener("showCross");
    }

    /**
     * This overload only logs. Lane images are built in the overload that takes a single
     * AMapLaneInfo.
     */
    @Override
    public final void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {
        logListener("showLaneInfo");
    }

    /**
     * Puts the picture from getPicBuf1 into the overlay placed by onNaviViewLoaded and sends
     * INVISIBLE for the JS element. hideModeCross and onTouch take the overlay down again.
     */
    @Override
    public final void showModeCross(AMapModelCross aMapModelCross) {
        logListener("showModeCross");
        this.modeCrossOverlay.showCrossOverlay(aMapModelCross.getPicBuf1());
        HashMap params = new HashMap();
        params.put("visibility", "INVISIBLE");
        sendToJs("updateShowModeCross", params);
    }

    @Override
    public final void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
        logListener("updateAimlessModeCongestionInfo");
    }

    @Override
    public final void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
        logListener("updateAimlessModeStatistics");
    }

    /**
     * Backup paths are only logged and are not drawn or sent.
     */
    @Override
    public final void updateBackupPath(NaviPath[] naviPaths) {
        logListener("updateBackupPath");
    }

    /**
     * Only logs. Interval camera pairs are reported by updateIntervalCameraInfo.
     */
    @Override
    public final void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
        logListener("updateCameraInfo");
    }

    /**
     * Sends both ends of an interval camera pair, converted by cameraInfoToMap, with
     * detectionCameraType as status. If either end is null, nothing is sent.
     */
    @Override
    public final void updateIntervalCameraInfo(AMapNaviCameraInfo startCamera, AMapNaviCameraInfo endCamera, int detectionCameraType) {
        logListener("updateIntervalCameraInfo");
        if (startCamera == null || endCamera == null) return;
        HashMap params = new HashMap();
        params.put("status", detectionCameraType);
        params.put("start", cameraInfoToMap(startCamera));
        params.put("end", cameraInfoToMap(endCamera));
        sendToJs("intervalCameraUpdate", params);
    }

    /**
     * Reports elevated-road and parallel-road changes. Elevated flags 1 and 2 only show a toast.
     * Parallel flag 1 shows the sub-road image and flag 2 the main-road image, each with a toast
     * and a VISIBLE updateTvSwitchRoad. Only when both flags are 0 is the switch hidden with GONE.
     * Example: elevated 1 with parallel 0 shows a toast but sends no updateTvSwitchRoad. Other
     * values fall through every branch.
     */
    @Override
    public final void notifyParallelRoad(AMapNaviParallelRoadStatus aMapNaviParallelRoadStatus) {
        logListener("notifyParallelRoad");
        int elevatedFlag = aMapNaviParallelRoadStatus.getmElevatedRoadStatusFlag();
        int parentFlag = aMapNaviParallelRoadStatus.getmParallelRoadStatusFlag();
        // One params map is shared. At most one branch below fills and sends it, because a
        // parallel flag of 1 or 2 excludes the both-zero case.
        HashMap params = new HashMap();

        if (elevatedFlag == 1) {
            ToastUtil.showToast(getLocalizedString(R.string.information_start_elevatedRoad));
        }else if (elevatedFlag == 2){
            ToastUtil.showToast(getLocalizedString(R.string.information_start_ordinaryRoad));
        }
        if (parentFlag == 1) {
            ToastUtil.showToast(getLocalizedString(R.string.parallel_information_leave_point_side));
            params.put("visibility", "VISIBLE");
            params.put("imageResource", "driver_road_switch_sub");
            sendToJs("updateTvSwitchRoad", params);
        }else if (parentFlag == 2) {
            ToastUtil.showToast(getLocalizedString(R.string.parallel_information_leave_point_main));
            params.put("visibility", "VISIBLE");
            params.put("imageResource", "driver_road_switch_main");
            sendToJs("updateTvSwitchRoad", params);
        }
        if (elevatedFlag == 0 && parentFlag == 0) {
            params.put("visibility", "GONE");
            params.put("imageResource", "driver_road_switch_sub");
            sendToJs("updateTvSwitchRoad", params);
        }

    }

    /**
     * Converts a V2 bus search into one updateBusRoutes message. Each path becomes one entry with
     * totals, a night-bus flag, a step list and a summary line, and the first path is marked
     * selected. A success with no paths sends nothing. Any other code calls ToastUtil.showError
     * with the literal text bus_route_search_failed rather than a looked-up resource.
     */
    @Override
    public final void onBusRouteSearched(BusRouteResultV2 busRouteResultV2, int errorCode) {
        logListener("onBusRouteSearched" + errorCode);
        // 记录结果
        logListener("Bus route search result: " + errorCode);

        logListener("Bus route search result: " + busRouteResultV2);

        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (busRouteResultV2 != null && busRouteResultV2.getPaths() != null && !busRouteResultV2.getPaths().isEmpty()) {
                // 处理公交路线数据
                List<BusPathInfo> POITemp = new ArrayList<>();
                for (int caseIndex = 0; caseIndex < busRouteResultV2.getPaths().size(); caseIndex++) {
                    BusPathV2 busPathV2 = busRouteResultV2.getPaths().get(caseIndex);
                    // Only index 0 is marked selected; every other path carries false.
                    boolean selfAdd = caseIndex == 0;
                    BusPathInfo busPathInfo = new BusPathInfo();
                    busPathInfo.busPath = busPathV2;
                    busPathInfo.selected = selfAdd;
                    busPathInfo.busSteps = busPathV2.getSteps();
                    busPathInfo.duration = busPathV2.getDuration();
                    busPathInfo.walkDistance = busPathV2.getWalkDistance();
                    busPathInfo.cost = busPathV2.getCost();
                    busPathInfo.busDistance = busPathV2.getBusDistance();
                    POITemp.add(busPathInfo);
                }

                HashMap params = new HashMap();
                java.util.ArrayList routeList = new ArrayList();
                for (BusPathInfo busPathV2 : POITemp) {

                    String tvStationInfo = "";
                    HashMap routeMap = new HashMap();
                    routeMap.put("isSelected", busPathV2.selected);
                    routeMap.put("duration", busPathV2.duration);
                    float walkDistance = busPathV2.walkDistance;
                    routeMap.put("walkDistance", walkDistance);
                    routeMap.put("cost", busPathV2.cost);
                    float busDistance = busPathV2.busDistance;
                    routeMap.put("busDistance", busDistance);
                    // distance is the float sum of walkDistance and busDistance.
                    routeMap.put("distance", walkDistance + busDistance);
                    routeMap.put("isNightBus", busPathV2.busPath.isNightBus());

                    // 添加公交信息
                    HashMap stepsBody = new HashMap();
                    java.util.ArrayList stepListBody = new ArrayList();
                    // Each step becomes one map. Several keys appear only in some cases:
                    // railwayTrip, hasNextTransport, walkItem, busLines, railway, taxi and
                    // handlingTransfers. JS therefore sees them as absent rather than false.
                    for (int i = 0; i < busPathV2.busSteps.size(); i++) {
                        BusStepV2 step = busPathV2.busSteps.get(i);
                        HashMap stepMap = new HashMap();
                        java.util.ArrayList busNumbers = new ArrayList();
                        // 收集公交车号
                        if (step.getBusLines() != null && !step.getBusLines().isEmpty()) {
                            for (int j = 0; j < step.getBusLines().size(); j++) {
                                RouteBusLineItem busItem = (RouteBusLineItem) step.getBusLines().get(j);
                                String busNumber = busItem.getBusLineName();
                                // Line names lose everything from the first parenthesis on, so
                                // "K12(North--South)" becomes "K12". The full names still go out
                                // unshortened in busLines below.
                                if (busNumber.contains("(")){
                                    busNumber = busNumber.substring(0, busNumber.indexOf("(")).trim();
                                }

                                busNumbers.add(busNumber);
                            }
                        }
                        stepMap.put("busNumbers", busNumbers);

                        // 处理列车
                        if (step.getRailway() != null && step.getRailway().getTrip() != null) {
                            stepMap.put("railwayTrip", step.getRailway().getTrip());
                        }

                        // 处理出租车
                        stepMap.put("isTaxi", step.getTaxi() != null);

                        // 判断是否有后续交通工具
                        int nextIndex = busPathV2.busSteps.indexOf(step);
                        // indexOf returns the first equal step, which is this step's index i when
                        // no step repeats. hasNextTransport is put only when true, so the last
                        // step and steps followed by plain walking lack the key.
                        if (nextIndex < busPathV2.busSteps.size() - 1) {
                            BusStepV2 nextStep = busPathV2.busSteps.get(nextIndex + 1);
                            boolean hasNextTransport = (nextStep.getBusLines() != null && !nextStep.getBusLines().isEmpty()) || nextStep.getRailway() != null || nextStep.getTaxi() != null;
                            if (hasNextTransport) {
                                stepMap.put("hasNextTransport", true);
                            }
                        }

                        // 处理步行项
                        RouteBusWalkItem walkItem = step.getWalk();
                        if (walkItem != null) {
                            HashMap walkMap = new HashMap();
                            walkMap.put("distance", Float.toString(walkItem.getDistance()));
                            // Walk duration goes out in whole minutes, rounded to nearest: 250 s
                            // gives 4 and 270 s gives 5, since 4.5 rounds up. The distance is sent
                            // as text.
                            walkMap.put("duration", Math.round(walkItem.getDuration() / 60f));

                            String originStr;
                            if (walkItem.getOrigin() == null) {
                                originStr = "未知";
                            } else {
                                // Unknown endpoints read 未知. Known ones are written latitude first
                                // with six decimals in parentheses, for example "(30.123456,
                                // 104.654321)".
                                originStr = String.format("(%.6f, %.6f)",
                                        walkItem.getOrigin().getLatitude(),
                                        walkItem.getOrigin().getLongitude());
                            }
                            walkMap.put("origin", originStr);

                            String destinationStr;
                            if (walkItem.getDestination() == null) {
                                destinationStr = "未知";
                            } else {
                                destinationStr = String.format("(%.6f, %.6f)",
                                        walkItem.getDestination().getLatitude(),
                                        walkItem.getDestination().getLongitude());
                            }
                            walkMap.put("destination", destinationStr);

                            stepMap.put("walkItem", walkMap);
                        }

                        // stepMap enters the list here but is filled further below. The list holds
                        // the same map object, so the later busLines, railway, taxi and
                        // handlingTransfers entries still reach JS.
                        stepListBody.add(stepMap);

                        // 处理公交线路列表
                        java.util.List<HashMap> transportsList = new ArrayList();
                        if (step.getBusLines() != null && !step.getBusLines().isEmpty()) {
                            for (RouteBusLineItem busItem : step.getBusLines()) {
                                HashMap transportMap = new HashMap();
                                transportMap.put("busLineName", busItem.getBusLineName());
                                transportMap.put("departureBusStationBusStationName", busItem.getDepartureBusStation().getBusStationName());
                                transportMap.put("busLineId", busItem.getBusLineId());
                                transportMap.put("arrivalBusStationBusStationName", busItem.getArrivalBusStation().getBusStationName());
                                transportsList.add(transportMap);
                            }
                            stepMap.put("busLines", transportsList);
                        }

                        // 处理列车
                        if (step.getRailway() != null) {
                            HashMap railwayMap = new HashMap();
                            railwayMap.put("trip", step.getRailway().getTrip());
                            railwayMap.put("departureStopName", step.getRailway().getDeparturestop().getName());
                            railwayMap.put("arrivalStopName", step.getRailway().getArrivalstop().getName());
                            stepMap.put("railway", railwayMap);
                        }

                        // 处理出租车
                        if (step.getTaxi() != null) {
                            HashMap taxiMap = new HashMap();
                            taxiMap.put("tmSName", step.getTaxi().getmSname());
                            taxiMap.put("tmTName", step.getTaxi().getmTname());
                            stepMap.put("taxi", taxiMap);
                        }

                        // 标记是否处理换乘
                        if (i < busPathV2.busSteps.size() - 1 && step.getBusLines() != null && !step.getBusLines().isEmpty() && busPathV2.busSteps.get(i + 1).getBusLines() != null && !busPathV2.busSteps.get(i + 1).getBusLines().isEmpty()) {
                            // Marked only when this step and the next both have bus lines, that
                            // is, a change from one bus line to another. Rail or taxi neighbours
                            // do not set it.
                            stepMap.put("handlingTransfers", true);
                        }

                    }


                    // The summary is the departure station of the first bus line in the first step
                    // that has any, then " · " and the count of that line's passed stations.
                    // Example: station X with 7 passed stations gives "X · 7". A null
                    // passed-station list gives just "X", and a path with no bus step gives an
                    // empty string.
                    String busNameString = "";
                    String departureBusStationBusStationNameString = "";

                    // 获取第一个有公交线路步骤的站点名称
                    for (BusStepV2 step : busPathV2.busSteps) {
                        if (step.getBusLines() != null && !step.getBusLines().isEmpty()) {
                            // 只获取第一条公交线路的信息
                            RouteBusLineItem busItem = (RouteBusLineItem) step.getBusLines().get(0);
                            busNameString = busItem.getDepartureBusStation().getBusStationName();

                            // 途经站数
                            List passStation = busItem.getPassStations();
                            if (passStation != null) {
                                // Appending the size to an empty string turns the count into text,
                                // so the emptiness check below tells whether a count was found.
                                departureBusStationBusStationNameString += passStation.size();
                            }
                            break; // 找到第一个有公交的步骤后就退出循环
                        }
                    }

                    String tvStationInfo1 = busNameString;

                    if (!tvStationInfo1.equals("")) {
                        tvStationInfo += tvStationInfo1;
                        if (!departureBusStationBusStationNameString.equals("")) {
                            tvStationInfo += " · " + departureBusStationBusStationNameString;
                        }
                    }else {
                        tvStationInfo = "";
                    }
                    stepsBody.put("tvStationInfo", tvStationInfo);

                    stepsBody.put("steps", stepListBody);
                    routeMap.put("stepsBody",  stepsBody);

                    routeList.add(routeMap);
                }
                // 将结果发送给JavaScript
                params.put("routes",  routeList);
                sendToJs("updateBusRoutes", params);
            }
        } else {
            // 报告错误
            ToastUtil.showError("bus_route_search_failed"); // 公交路线搜索失败
        }
    }

    /**
     * Reports a failed route calculation. Loading is stopped and isRouteShown cleared first. The
     * error code is then mapped to a localized message, shown as an error toast, logged, and sent
     * as initPlanFailed with type error, the message and the raw code. Example: code 19 maps to
     * the offline calculation-limit message. Code 3 also prints the SDK's detail and description
     * to standard output.
     */
    @Override
    public final void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        showLoading("onCalculateRouteFailure",false);
        isRouteShown = false;
        int errorCode = aMapCalcRouteResult.getErrorCode();
        String errorMessage;
        switch (errorCode) {
            case 2:
                errorMessage = getLocalizedString(R.string.error_describe_no_route_segment);
                break;
            case 3:
                System.out.println(errorCode + "--->错误码：" + "  " + aMapCalcRouteResult.getErrorDetail() + "  " + aMapCalcRouteResult.getErrorDescription() + "  " + aMapCalcRouteResult.toString());
                errorMessage = getLocalizedString(R.string.error_describe_can_not_get_current_location);
                break;
            case 4:
                errorMessage = getLocalizedString(R.string.error_protocol);
                break;
            case 6:
                errorMessage = getLocalizedString(R.string.error_describe_location_failed_for_gps_permission_denied);
                break;
            case 7:
                errorMessage = getLocalizedString(R.string.error_encoder);
                break;
            case 8:
                errorMessage = getLocalizedString(R.string.error_describe_not_support_current_route_calc);
                break;
            case 9:
                errorMessage = getLocalizedString(R.string.error_describe_start_ponit_calc_failed);
                break;
            case 10:
                errorMessage = getLocalizedString(R.string.error_describe_location_failed_for_invalid_location);
                break;
            case 11:
                errorMessage = getLocalizedString(R.string.error_describe_location_failed_for_net_work_poor);
                break;
            case 12:
                errorMessage = getLocalizedString(R.string.error_describe_location_failed_for_no_gps);
                break;
            case 13:
                errorMessage = getLocalizedString(R.string.error_describe_gps_signal_weak);
                break;
            case 17:
                errorMessage = getLocalizedString(R.string.error_describe_not_support_route_type);
                break;
            case 18:
                errorMessage = getLocalizedString(R.string.error_describe_can_not_get_destination_location);
                break;
            case 19:
                errorMessage = getLocalizedString(R.string.error_describe_out_of_route_calc_number_offline);
                break;
            case 20:
                errorMessage = getLocalizedString(R.string.error_distance);
                break;
            case 21:
                errorMessage = getLocalizedString(R.string.error_describe_not_support_current_position);
                break;
            case 22:
                errorMessage = getLocalizedString(R.string.error_describe_get_location_failed);
                break;
            case 23:
                errorMessage = getLocalizedString(R.string.error_describe_start_point_not_in_navi_area);
                break;
            case 24:
                errorMessage = getLocalizedString(R.string.error_describe_current_mobile_not_support);
                break;
            case 25:
                errorMessage = getLocalizedString(R.string.error_describe_location_failed_for_auth_invalid);
                break;
            case 26:
                errorMessage = getLocalizedString(R.string.error_describe_location_failed_for_site_denied);
                break;
            case 28:
                errorMessage = getLocalizedString(R.string.error_navi_params);
                break;
            case 29:
                errorMessage = getLocalizedString(R.string.error_mismatch_with_navigation);
                break;
            case 2999:
                errorMessage = getLocalizedString(R.string.error_describe_out_of_route_calc_number_net_work);
                break;
            default:
                try {
                    errorMessage = Utils.getApp().getString(R.string.error_describe_unknown);
                } catch (Resources.NotFoundException notFoundException) {
                    notFoundException.printStackTrace();
                    // If the unknown-error string is not found, the message becomes the resource
                    // id's integer written as decimal text.
                    errorMessage = R.string.error_describe_unknown + "";
                }
                break;
        }
        ToastUtil.showError(errorMessage);
        logListener("onCalculateRouteFailure->ErrorCode:" + errorCode + " ErrorMessage:" + errorMessage);
        HashMap params = new HashMap();
        params.put("type", "error");
        params.put("ErrorMessage", errorMessage);
        params.put("ErrorCode", errorCode);
        sendToJs("initPlanFailed", params);
    }

    /**
     * Rebuilds the planned-route display from the calculated ids. It clears routeItems and the map
     * overlays, then creates a NaviPathHolder and a styled RouteOverLay for each id that has a
     * path, refreshes the list and highlights the first id. It then starts any pending navigation.
     * A refit of the camera to all routes is posted 500 ms later on the main thread.
     */
    @Override
    public final void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        logListener("onCalculateRouteSuccess-aMapCalcRouteResult");

        // The ids are stored in the field first; the local copy below only shortens access.
        routeIds = aMapCalcRouteResult.getRouteid();
        showLoading("onCalculateRouteSuccess",false);
        int[] routeIds = this.routeIds;
        // 清空之前的驾车路线规划
        routeItems.clear();
        // 清除地图上所有覆盖物
        clearOverlays();
        HashMap<Integer, AMapNaviPath> paths = aMapNavi.getNaviPaths();
        if (routeIds.length > 0) {
            // The first returned id is the default selection. An empty result leaves
            // selectedRouteId and currentPath from the previous calculation.
            selectedRouteId = routeIds[0];
            this.currentPath = paths.get(selectedRouteId);
        }
        // 根据返回的路线ID添加路线覆盖物
        for (int i = 0; i < routeIds.length; i++) {
            int routeId = routeIds[i];
            AMapNaviPath path = paths.get(routeId);

            // Ids without a path are skipped, so routeItems can be shorter than routeIds and list
            // positions need not match id positions. isRouteShown becomes true only if at
            // least one path exists.
            if (path != null) {
                // The holder's selected flag is tied to position 0. If the first id has no path,
                // no holder is marked selected, even though selectedRouteId still names that id.
                routeItems.add(new NaviPathHolder(routeId, path, i == 0));
                isRouteShown = true;

                RouteOverLay overlay = new RouteOverLay(aMap, path, context);

                overlay.setTrafficLine(true);

                // The selected route is drawn opaque at z -80 and the others at 40% opacity at
                // -85, so the selected one lies on top where routes overlap.
                if (routeId == selectedRouteId){
                    overlay.setTransparency(1.0F);
                    overlay.setZindex(-80);
                    overlay.setArrowOnRoute(false);
                }else{
                    overlay.setTransparency(0.4F);
                    overlay.setZindex(-85);
                    overlay.setArrowOnRoute(false);
                }

                // 设置routeoverlay参数
                overlay.setRouteOverlayOptions(RouteMapController.createRouteOverlayOptions());
                overlay.setLightsVisible(false);

                overlay.showStartMarker(false);
                overlay.showEndMarker(false);


                // Waypoints get a 1×1 bitmap. A newly created ARGB_8888 bitmap is fully
                // transparent, so waypoint icons do not show.
                overlay.setWayPointBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));

                overlay.handleLimitAndForbiddenInfos();

                overlay.zoomToSpan();
                // Each overlay zooms to its own span and is added only after all its options are
                // set. It is then recorded in overlays and in routeOverlays keyed by route id, the
                // map onPolylineClick searches. addStartEndMarkers runs once per drawn path.
                overlay.addToMap();
                // 添加驾车路线添加到覆盖物集合中
                this.overlays.add(overlay);
                // 使用Map存储路线覆盖物
                routeOverlays.put(routeId, overlay);

                // 添加起终点标记
                addStartEndMarkers();
            }

        }
        // updateRouteList gets a new list holding the same holders, after every overlay has been
        // added.
        updateRouteList(new ArrayList<>(routeItems));

        if (routeIds.length > 0){
            int firstId = routeIds[0];
            // highlightRoute receives the first id even when that id has no path, in which case
            // the path argument is null.
            highlightRoute(firstId, paths.get(firstId));
        }

        // 设置路线规划策略
        setRouteStrategy(driveMode);

        // Navigation requested before a route existed starts here, once, with the navigation type
        // of the last start. The safety countdown begins 500 ms later on the main thread.
        if (startNaviPending) {
            startNaviPending = false;
            aMapNavi.startNavi(currentNaviMode);
            // 启动安全倒计时
            new Handler(Looper.getMainLooper()).postDelayed(this::startSafetyCountdown, 500L);
        }

        // This delayed refit is posted on every success, whether or not navigation was started
        // above.
        new Handler(Looper.getMainLooper()).postDelayed(this::zoomToFitRoutes, 500);

    }

    /** The drive preference the shown routes were planned with stays the selected one. */
    public final void setRouteStrategy(int strategyIndex) {
        // Stores the index without starting a new calculation.
        driveMode = strategyIndex;
    }

    /** Follows the car again once navigation has restarted on the new route. */
    public final void startSafetyCountdown() {
        // With no navigation view, nothing happens.
        if (naviView != null) {
            naviView.setShowMode(AMapNaviViewShowMode.SHOW_MODE_LOCK_CAR);
        }
    }

    @Override
    public final void onInnerNaviInfoUpdate(InnerNaviInfo[] innerNaviInfos) {
        logListener("onInnerNaviInfoUpdate");
    }

    @Override
    public final void onRideRouteSearched(RideRouteResultV2 rideRouteResultV2, int i) {
        logListener("onRideRouteSearched" + i);
        logListener("Ride route search result: " + i);
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (rideRouteResultV2 != null && rideRouteResultV2.getPaths() != null && !rideRouteResultV2.getPaths().isEmpty()) {
                RidePath ridePath = rideRouteResultV2.getPaths().get(0);
                logListener("Ride route search result: " + ridePath);
                // The polylines of every step of the first path are drawn as one line, at z -70,
                // above the planned-route overlays at -80 and -85. The camera fits that line with
                // 100 px of padding.
                clearOverlays();
                // The line is 30 px wide in the car_blue color; the walking line uses the same
                // width in a different color.
                PolylineOptions polylineOptions = new PolylineOptions().width(30).color(context.getResources().getColor(R.color.car_blue)).zIndex(-70);
                List<LatLonPoint> way = new ArrayList<>();
                for (RideStep step : ridePath.getSteps()) {
                    // The step polylines are joined end to end into one list, so the drawn line
                    // runs continuously across steps and the bounds cover every point.
                    way.addAll(step.getPolyline());
                }
                for (LatLonPoint point : way) {
                    polylineOptions.add(new LatLng(point.getLatitude(), point.getLongitude()));
                }
                aMap.addPolyline(polylineOptions);
                addStartEndMarkers();
                LatLngBounds bounds = RouteMapController.boundsOf(way);
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
            } else {
                // A failed or empty search only shows a fixed Chinese toast. clearOverlays runs
                // only on the success path, so existing lines stay on the map.
                ToastUtil.showError("未找到骑行路线");
            }
        } else {
            ToastUtil.showError("骑行路线规划失败");
        }
    }

    @Override
    public final void onWalkRouteSearched(WalkRouteResultV2 walkRouteResultV2, int i) {
        logListener("onWalkRouteSearched" + i);
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (walkRouteResultV2 != null && walkRouteResultV2.getPaths() != null && !walkRouteResultV2.getPaths().isEmpty()) {
                WalkPath walkPath = walkRouteResultV2.getPaths().get(0);
                logListener("Walk route search result: " + walkPath);
                // As for riding, every step of the first path is drawn, at z -70.
                clearOverlays();
                // Besides the color, drawing, markers and camera fit follow the ride handler
                // exactly.
                PolylineOptions polylineOptions = new PolylineOptions().width(30).color(context.getResources().getColor(R.color.qmui_config_color_blue)).zIndex(-70);
                List<LatLonPoint> way = new ArrayList<>();
                for (WalkStep step : walkPath.getSteps()) {
                    way.addAll(step.getPolyline());
                }
                for (LatLonPoint point : way) {
                    polylineOptions.add(new LatLng(point.getLatitude(), point.getLongitude()));
                }
                aMap.addPolyline(polylineOptions);
                addStartEndMarkers();
                LatLngBounds bounds = RouteMapController.boundsOf(way);
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
            } else {
                // As with riding, a failure only shows a fixed Chinese toast and leaves the
                // current map content untouched.
                ToastUtil.showError("未找到步行路线");
            }
        } else {
            ToastUtil.showError("步行路线规划失败");
        }
    }

    /**
     * Builds the lane panel for JS. It first asks for the panel to be shown, then decides how many
     * lanes count, picks an image name and a background style for each lane, and sends the list as
     * buildDriveWay. Special background codes choose an image from the pair of background and
     * front codes. Ordinary lanes use the front image, and empty choices fall back to background
     * images. With no lane helper, nothing is sent.
     */
    @Override
    public final void showLaneInfo(AMapLaneInfo data) {
        logListener("showLaneInfo");
        if (laneInfoHelper != null) {

            HashMap params = new HashMap();
            // 0 is the value of View.VISIBLE, so the panel is asked to show before its images
            // arrive.
            params.put("visibility",  0);
            params.put("type",  "setVisibility");
            laneInfoHelper.sender.send(params);

            LaneInfoHelper helper = laneInfoHelper;

            int consideredLaneCount = data.laneCount;
            // Counting stops at the first background value of 255. Example: laneCount 4 with
            // backgrounds 0, 3, 255, 1 leaves 2 lanes, and every index used below is under that
            // count.
            for (int i = 0; i < consideredLaneCount; i++) {
                if (data.backgroundLane[i] == 255) {
                    consideredLaneCount = i;
                    break;
                }
            }

            ArrayList laneImageList = new ArrayList();

            for (int i = 0; i < consideredLaneCount; i++) {
                int backgroundLane = data.backgroundLane[i];
                int frontLane = data.frontLane[i];
                // Special backgrounds are 2, 4, 6, 7, 9, 10, 11, 12, 14, 16 and anything from 17
                // up. Each has its own front-to-image table. For example, background 10 with front
                // 0 gives landfront_a0 and with front 8 gives landfront_a8. A front code not in
                // the table, or background 12, which has no table, leaves the name empty for the
                // fallback.
                String imgName = "";

                // 特殊背景车道按前景方向选择图片
                if (backgroundLane == 14 || backgroundLane == 2 || backgroundLane == 4 || backgroundLane == 9 || backgroundLane == 10 || backgroundLane == 11 || backgroundLane == 12 || backgroundLane == 6 || backgroundLane == 7 || backgroundLane == 16 || backgroundLane >= 17) {

                    if (backgroundLane == 10) {
                        if (frontLane == 0) {
                            imgName = "landfront_a0";
                        } else if (frontLane == 8) {
                            imgName = "landfront_a8";
                        }
                    } else if (backgroundLane == 9) {
                        if (frontLane == 0) {
                            imgName = "landfront_90";
                        } else if (frontLane == 5) {
                            imgName = "landfront_95";
                        }
                    } else if (backgroundLane == 2) {
                        if (frontLane == 0) {
                            imgName = "landfront_20";
                        } else if (frontLane == 1) {
                            imgName = "landfront_21";
                        }
                    } else if (backgroundLane == 4) {
                        if (frontLane == 0) {
                            imgName = "landfront_40";
                        } else if (frontLane == 3) {
                            imgName = "landfront_43";
                        }
                    } else if (backgroundLane == 6) {
                        if (frontLane == 1) {
                            imgName = "landfront_61";
                        } else if (frontLane == 3) {
                            imgName = "landfront_63";
                        }
                    } else if (backgroundLane == 7) {
                        if (frontLane == 0) {
                            imgName = "landfront_70";
                        } else if (frontLane == 1) {
                            imgName = "landfront_71";
                        } else if (frontLane == 3) {
                            imgName = "landfront_73";
                        }
                    } else if (backgroundLane == 11) {
                        if (frontLane == 5) {
                            imgName = "landfront_b5";
                        } else if (frontLane == 1) {
                            imgName = "landfront_b1";
                        }
                    } else if (backgroundLane == 14 || backgroundLane == 20) {
                        if (frontLane == 1) {
                            imgName = "landfront_e1";
                        } else if (frontLane == 5) {
                            imgName = "landfront_e5";
                        }
                    } else if (backgroundLane == 16) {
                        if (frontLane == 0) {
                            imgName = "landfront_f0";
                        } else if (frontLane == 1) {
                            imgName = "landfront_f1";
                        } else if (frontLane == 5) {
                            imgName = "landfront_f5";
                        }
                    } else if (backgroundLane == 17) {
                        if (frontLane == 8) {
                            imgName = "landfront_c8";
                        } else if (frontLane == 3) {
                            imgName = "landfront_c3";
                        }
                    } else if (backgroundLane == 18) {
                        if (frontLane == 1) {
                            imgName = "landfront_j1";
                        } else if (frontLane == 5) {
                            imgName = "landfront_j8";
                        }
                    } else if (backgroundLane == 19) {
                        if (frontLane == 0) {
                            imgName = "landfront_70";
                        } else if (frontLane == 3) {
                            imgName = "landfront_73";
                        } else if (frontLane == 8) {
                            imgName = "landfront_71";
                        }
                    } else if (backgroundLane == 21) {
                        imgName = "landfront_kk";
                    } else if (backgroundLane == 23) {
                        imgName = "landback_l";
                    }

                    // 如果仍未找到匹配的图片，尝试使用背景车道图片
                    if (imgName.equals("")) {
                        // The first fallback checks the range before indexing backgroundNames. An
                        // index outside the array, or an empty entry, ends at landback_0.
                        if (backgroundLane >= 0 && backgroundLane < helper.backgroundNames.length) {
                            imgName = helper.backgroundNames[backgroundLane];
                        }

                        // 仍为空时使用默认背景图片
                        if (imgName.equals("")) {
                            imgName = "landback_0";
                        }
                    }
                } else {
                    // 普通车道使用前景车道图片
                    if (frontLane != 255) {
                        // Ordinary lanes index frontNames directly by the front code. A front code
                        // of 255 leaves the name empty.
                        imgName = helper.frontNames[frontLane];
                    }
                }

                // 如果仍没有找到匹配的图片，使用默认的背景车道图片
                if (imgName.equals("")) {
                    // This last fallback is reached only by ordinary lanes, whose front is 255 or
                    // whose front name is empty. It reads backgroundNames at the background code
                    // directly.
                    int backgroundLaneIndex = data.backgroundLane[i];
                    imgName = helper.backgroundNames[backgroundLaneIndex];
                }

                // 获取背景样式类名
                String styleClassName;
                // A single lane gets the full rounded background. With several lanes the first is
                // left, the last is right and the rest are center; three lanes give left, center,
                // right.
                if (consideredLaneCount == 1) {
                    // 只有一个车道，使用完整的背景样式
                    styleClassName = "navi_lane_shape_bg_over";
                } else if (consideredLaneCount > 1) {
                    // 多个车道，根据位置使用不同的背景样式
                    if (i == 0) {
                        // 最左边的车道
                        styleClassName = "navi_lane_shape_bg_left";
                    } else if (i == consideredLaneCount - 1) {
                        // 最右边的车道
                        styleClassName = "navi_lane_shape_bg_right";
                    } else {
                        // 中间的车道
                        styleClassName = "navi_lane_shape_bg_center";
                    }
                } else {
                    // 默认样式
                    styleClassName = "navi_lane_shape_bg_center";
                }

                HashMap laneMap = new HashMap();

                // Every lane except the last gets a divider: three lanes put line on the first
                // two.
                if (consideredLaneCount > 1 && i < consideredLaneCount - 1) {
                    // 除了最后一个车道，都添加分界线
                    laneMap.put("line", true);
                }
                laneMap.put("src", imgName);
                laneMap.put("bg", styleClassName);

                laneImageList.add(laneMap);
            }

            HashMap laneParams = new HashMap();
            laneParams.put("guideImgList", laneImageList);
            laneParams.put("type", "buildDriveWay");

            // 将数据发送给JavaScript
            helper.sender.send(laneParams);
        }
    }

    /**
     * This single-facility overload only logs. Alerts come from the array overload.
     */
    @Override
    public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
        logListener("OnUpdateTrafficFacility");
    }

    /**
     * This one-argument variant only logs. Speech requests come from the overload that also takes
     * a type.
     */
    @Override
    public final void onGetNavigationText(String s) {
        logListener("onGetNavigationText");
    }

    /**
     * The V2 drive result is only logged. Drive routes are drawn only by the first-generation
     * onDriveRouteSearched.
     */
    @Override
    public final void onDriveRouteSearched(DriveRouteResultV2 driveRouteResultV2, int errorCode) {
        logListener("onDriveRouteSearched" + errorCode);

    }
}
