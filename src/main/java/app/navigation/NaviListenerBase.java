/*
 * Abstract base for the map and navigation screen: it declares the many AMap map, navigation,
 * location and search listener interfaces and holds the state those callbacks share, such as the
 * map, navigator, route lists and ids, markers, overlays and mode flags. Static helpers print
 * tagged log lines, turn traffic facility codes into labels and check for cameras. Instance
 * helpers resolve the selected route from naviPoints or the navigator's paths, load localized
 * strings, play a one-shot alert sound and vibrate.
 */
package app.navigation;

import app.compat.ComponentCollection;

import app.compat3.PlatformCompat;

import app.poi.marker.PassByOverlayManager;
import app.poi.marker.PoiMarkerManager;

import navigation.AmapNaviPlatformView;

import app.poi.DistanceCallback;

import app.route.NaviPathHolder;
import app.route.NaviPointInfo;

import markers.RouteOverlayIcons;
import overlay.LaneInfoHelper;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.SparseArray;

import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AimlessModeListener;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.view.AMapModeCrossOverlay;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RouteSearchV2;
import com.amap.api.services.routepoisearch.RoutePOISearch;
import com.obnovio.map.MainActivity;
import com.obnovio.map.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * None of the listener callbacks are defined here; concrete subclasses implement them and read or
 * write the public fields below.
 */
public abstract class NaviListenerBase implements AMapNaviListener, MyNaviListener, AMap.OnPolylineClickListener,
        AMapNaviViewListener, ParallelRoadListener, AimlessModeListener, LocationSource,
        AMapLocationListener, RouteSearchV2.OnRouteSearchListener, AMap.OnMapClickListener,
        AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter,
        RouteSearch.OnRouteSearchListener, RoutePOISearch.OnRoutePOISearchListener, AMap.OnMyLocationChangeListener,
        AMap.OnMapLoadedListener, AMap.OnCameraChangeListener, DistanceSearch.OnDistanceSearchListener,
        AMap.OnMapTouchListener {

    public MainActivity activity;
    public AMap aMap;
    public AMapNavi aMapNavi;
    public AMapModeCrossOverlay modeCrossOverlay;
    public AMapNaviView naviView;
    public AmapNaviPlatformView platformView;
    public String cityCode;
    public boolean isSimulating;
    public boolean isUyghur;

    /**
     * Primary route list; getSelectedRoute reads it by selectedIndex before falling back to
     * routeIds.
     */
    public ArrayList<NaviPathHolder> naviPoints;
    public int driveMode;
    public int selectedIndex;
    /**
     * Order matters: getSelectedRoute walks these ids in order and flags the holder for the first
     * id.
     */
    public int[] routeIds;

    public PassByOverlayManager passByOverlayManager;

    public ArrayList<RouteOverLay> overlays;
    public Context context;
    public NaviPointInfo startPointInfo;
    public NaviPointInfo endPointInfo;

    public LocationSource.OnLocationChangedListener locationListener;
    public LaneInfoHelper laneInfoHelper;
    public RouteOverlayIcons naviIcons;
    public DistanceCallback distanceCallback;
    public RouteSearchV2 routeSearch;
    public Marker startMarker;
    public Marker endMarker;
    public int transportMode, busModeIndex, zoomLevel, selectedRouteId;
    public boolean isMuted, isRouteShown;
    public AMapNaviPath currentPath;
    public ArrayList wayPoints;
    public DriveRouteResult driveResult;
    public SparseArray<RouteOverLay> routeOverlays;
    public RoutePOISearch.RoutePOISearchType poiSearchType;
    public PoiMarkerManager poiMarkerManager;
    public ComponentCollection warningView;
    /**
     * Starts as an empty list, while the other reference fields stay null until assigned.
     */
    public ArrayList<NaviPathHolder> routeItems = new ArrayList<>();
    public boolean naviStarted, startNaviPending;
    public int mapWidthPx, mapHeightPx, displayMode, currentNaviMode;

    /**
     * The log helpers only print to standard output, each with its own tag prefix so the lines can
     * be told apart.
     */
    public static void logInit(String message) {
        System.out.println("JavaLOG-InitLog-->" + message);
    }

    public static String trafficEventName(int eventType) {
        // Unknown codes fall to the default branch, which appends the code, so 7 yields the
        // generic facility label followed by "(7)".
        return switch (eventType) {
            case 0 -> "未知设施";
            case 4 -> "测速摄像头";
            case 5 -> "违章摄像头";
            case 10 -> "请谨慎驾驶";
            case 11 -> "连续拍照";
            case 12 -> "铁路道口";
            case 13 -> "注意落石";
            case 14 -> "事故易发地段";
            case 15 -> "易滑路段";
            case 16 -> "村庄";
            case 18 -> "学校区域";
            case 22 -> "向左急弯";
            case 23 -> "向右急弯";
            case 24 -> "反向弯路";
            case 25 -> "连续弯路";
            case 28 -> "监控摄像头";
            case 29 -> "专用道摄像头";
            case 31 -> "禁止超车";
            case 47 -> "上陡坡";
            case 48 -> "下陡坡";
            case 49 -> "过水路面";
            case 50 -> "路面不平";
            case 52 -> "慢行";
            case 53 -> "注意危险";
            case 58 -> "隧道";
            case 92 -> "闯红灯摄像头";
            case 93 -> "应急车道";
            case 94 -> "非机动车道";
            case 101 -> "车道违章";
            case 102 -> "超速违章";
            default -> "道路设施(" + eventType + ")";
        };
    }

    // Camera and traffic-violation event types.
    public static boolean isSpeedCamera(int eventType) {
        // Each of these seven codes also has its own label in trafficEventName.
        return eventType == 4 || eventType == 5 || eventType == 28 || eventType == 29
                || eventType == 92 || eventType == 101 || eventType == 102;
    }

    public static void logListener(String message) {
        System.out.println("JavaLOG-listenerLog->" + message);
    }

    public static void logObject(Serializable value) {
        System.out.println("JavaLOG-->" + value);
    }

    /**
     * Despite the name, nothing is shown on screen; the value is only printed with a Toast tag.
     */
    public static void toastLog(Object value) {
        System.out.println("JavaLOG-->Toast-->" + value);
    }

    /**
     * Requires naviPoints to be non-null, and also aMapNavi and routeIds when naviPoints is too
     * short; returns null when selectedIndex is past both lists.
     */
    public final NaviPathHolder getSelectedRoute() {
        if (naviPoints.size() > selectedIndex) {
            return naviPoints.get(selectedIndex);
        }

        // Fall back to building the list from the navigator's calculated paths.
        HashMap<Integer, AMapNaviPath> paths = aMapNavi.getNaviPaths();
        // Built fresh on each call and never stored, so the fallback does not fill naviPoints.
        ArrayList<NaviPathHolder> held = new ArrayList<>();
        for (int i = 0; i < routeIds.length; i++) {
            int routeId = routeIds[i];
            AMapNaviPath path = paths.get(routeId);
            // Ids without a calculated path are skipped, shifting later indexes: ids {12, 13, 14}
            // with only 12 and 14 calculated and selectedIndex 1 return the holder for 14.
            if (path != null) {
                // Only routeIds[0] gets true, so if its path is missing no holder is flagged.
                held.add(new NaviPathHolder(routeId, path, i == 0));
            }
        }
        if (held.size() > selectedIndex) {
            return held.get(selectedIndex);
        }
        return null;
    }

    public final String getLocalizedString(int resId) {
        // Localized resources are rebuilt on every call, in Uyghur or Chinese as isUyghur says.
        return PlatformCompat.createLocalizedResources(context, isUyghur).getString(resId);
    }

    public final void playAlert(boolean high) {
        if (high) {
            // A new player per call lets overlapping alerts play independently; the completion
            // listener releases each one when its sound ends.
            MediaPlayer player = MediaPlayer.create(context, R.raw.camera_alert_high);
            player.setOnCompletionListener(new ReleasePlayerOnCompleteA());
            player.start();
        } else {
            MediaPlayer player = MediaPlayer.create(context, R.raw.camera_alert_low);
            player.setOnCompletionListener(new ReleasePlayerOnCompleteB());
            player.start();
        }
    }

    public final void vibrate() {
        // The null and hasVibrator checks cover devices without one.
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // Starts immediately, then gives three 100 ms pulses with 100 ms gaps; -1 plays the
            // pattern once without repeating.
            long[] pattern = {0, 100, 100, 100, 100, 100, 100};
            vibrator.vibrate(pattern, -1);
        }
    }
}
