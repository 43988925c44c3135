/*
 * Bridges a Flutter platform view to an AMap navigation view: naviView is handed to Flutter, the
 * host's lifecycle and instance-state callbacks arrive here, and method-channel calls become
 * operations on a shared AmapNaviController. Each branch of onMethodCall reads or changes
 * controller state, such as transport, drive and bus mode, the selected route, the POI search type
 * and markers. It then triggers route calculation, navigation control or marker drawing through
 * that controller. Most lifecycle callbacks only log; the instance-state callbacks forward the
 * bundle to naviView, and onDestroy releases controller resources. dispose detaches this view from
 * the controller and the channel, checking the factory handle's owner before unhooking the
 * handler.
 */
package navigation;

import app.marker.CameraChangeListener;
import app.poi.marker.PoiMarkerManager;
import app.poi.marker.PoiMarkerStyle;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.navigation.NaviListenerBase;
import app.navigation.PoiCategory;
import app.poi.AmapNaviController;
import app.poi.RouteMapController;
import app.route.NaviPathHolder;
import app.route.RoutePoiWrapper;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearchV2;
import com.amap.api.services.routepoisearch.RoutePOIItem;
import com.amap.api.services.routepoisearch.RoutePOISearch;
import com.amap.api.services.routepoisearch.RoutePOISearchQuery;
import com.obnovio.map.MainActivity;
import com.obnovio.map.R;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * All fields are public and set from outside; after dispose, controller, methodChannel and
 * activity are null and disposed stays true, so the guards below test one of them.
 */
public final class AmapNaviPlatformView implements DefaultLifecycleObserver, ActivityPluginBinding.OnSaveInstanceStateListener, MethodChannel.MethodCallHandler, PlatformView {
    /**
     * Set by dispose and never reset; onDestroy and both instance-state callbacks skip their work
     * once it is true.
     */
    public boolean disposed;
    /**
     * Returned by getView and given the saved-state bundle; dispose does not clear it.
     */
    public AMapNaviView naviView;
    /**
     * Null before setup and after dispose; onMethodCall ignores every call while it is null, and
     * lifecycle callbacks then skip logging.
     */
    public AmapNaviController controller;
    public MethodChannel methodChannel;
    public MainActivity activity;
    /**
     * dispose reads its owner's timestamp to decide whether to release controller resources, and
     * its owner's session to decide whether to unhook the channel handler.
     */
    public NaviViewFactory.ViewHandle factoryHandle;

    /**
     * Like the other lifecycle callbacks that only log, this does nothing while no controller is
     * attached.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
        if (controller != null) {
            NaviListenerBase.logInit("onCreate");
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        if (controller != null) {
            NaviListenerBase.logInit("onDestroy");
        }
        // Skipped after dispose, which has already decided whether to release; any Throwable from
        // releaseResources is swallowed so the host's destroy sequence continues.
        try {
            if (!disposed) {
                if (controller != null) controller.releaseResources();
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onFlutterViewAttached(View flutterView) {
    }

    @Override
    public final void onFlutterViewDetached() {
        if (controller != null) {
            NaviListenerBase.logInit("onFlutterViewDetached");
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        if (controller != null) {
            NaviListenerBase.logInit("onPause");
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        if (controller != null) {
            NaviListenerBase.logInit("onResume");
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        if (controller != null) {
            NaviListenerBase.logInit("onStart");
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        if (controller != null) {
            NaviListenerBase.logInit("onStop");
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle state) {
        if (controller != null) {
            NaviListenerBase.logInit("onRestoreInstanceState");
        }
        try {
            // AMapNaviView takes saved state through onCreate(Bundle), so the restored bundle is
            // passed there; skipped after dispose.
            if (!disposed && naviView != null) {
                naviView.onCreate(state);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle state) {
        if (controller != null) {
            NaviListenerBase.logInit("onSaveInstanceState");
        }
        try {
            // The same bundle is filled by naviView here so that onRestoreInstanceState can hand
            // it back later.
            if (!disposed && naviView != null) {
                naviView.onSaveInstanceState(state);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void dispose() {
        // Worked example: if the owner's timestamp was set 300 ms before dispose, 300 is not above
        // 800 and resources stay; at 801 ms they are released. Either way this view drops its
        // controller reference.
        if (controller != null){
            // resources are only released when the owner's last call lies more than 800 ms back
            boolean miss = false;
            if ((System.currentTimeMillis() - factoryHandle.owner.timestamp) > 800L){
                miss = true;
            }

            if (miss) {
                controller.releaseResources();
            }

            controller = null;
        }
        try {
            // A repeated dispose returns here, after the controller reference was already cleared
            // above.
            if (disposed) {
                return;
            }
            // A newer view owns the shared channel by now: its handler stays.
            if (methodChannel != null && factoryHandle.owner.session == this) {
                methodChannel.setMethodCallHandler(null);
            }
            disposed = true;
        } catch (Throwable ignored) {
            disposed = true;
        }
        disposed = true;
        // Dropping these references happens on every path except a repeated call, which returned
        // earlier.
        methodChannel = null;
        activity = null;
    }

    @Override
    public final View getView() {
        // Still returns naviView after dispose, because dispose leaves it set.
        return naviView;
    }


    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Calls arriving before a controller is attached, or after dispose cleared it, are dropped
        // here.
        if (controller == null) return;
        // Every branch below reads args.arguments() as a map keyed by argument name.
        MethodArgs args = new MethodArgs();
        args.call = call;
        switch (call.method) {
            case "initPlan":
                controller.startRoutePlan();
                break;
            case "updateLatLongLists":
                controller.updateLatLongLists((Map<String, Object>) args.arguments().get("body"));
                // siInitPlan is null-checked before unboxing, so a missing key updates the point
                // lists without planning.
                if (args.arguments().get("siInitPlan") != null && (boolean) args.arguments().get("siInitPlan")) {
                    controller.startRoutePlan();
                }
                break;
            case "addWayPointToCurrentNavigation":
                // The pending flag is set before navigation is paused and stopped; the route is
                // then recalculated with the current mode settings.
                controller.startNaviPending = true;
                controller.pauseNavigation();
                controller.zoomToFitRoutes();
                controller.aMapNavi.stopNavi();
                controller.calculateRouteByMode();
                break;
            case "updateTransportModeUI":
                controller.transportMode = (int) args.arguments().get("index");
                // routeItems is emptied before recalculating, so routes from the previous
                // transport mode are not kept beside the new ones.
                controller.routeItems.clear();
                controller.calculateRouteByMode();

                break;
            case "updateBusMode":
                controller.busModeIndex = (int) args.arguments().get("index");
                controller.calculateBusRoute();
                break;
            case "updateCurrentDriveMode":
                controller.driveMode = (int) args.arguments().get("index");
                controller.calculateRouteByMode();
                break;
            case "searchRouteResult":
                switch ((int) args.arguments().get("mode")) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                }

                LatLonPoint fromPoint = null, toPoint = null;

                // Start and end come from the controller's start and end markers; only
                // transportMode 2 sends a request, a driving query with the default strategy,
                // answered asynchronously.
                fromPoint = new LatLonPoint(controller.startMarker.getPosition().latitude, controller.startMarker.getPosition().longitude);
                toPoint = new LatLonPoint(controller.endMarker.getPosition().latitude, controller.endMarker.getPosition().longitude);

                RouteSearchV2.FromAndTo fromAndTo = new RouteSearchV2.FromAndTo(fromPoint, toPoint);
                RouteSearchV2.DrivingStrategy strategyFlg = RouteSearchV2.DrivingStrategy.DEFAULT;
                if (controller.transportMode == 2) {
                    RouteSearchV2.DriveRouteQuery query = new RouteSearchV2.DriveRouteQuery(fromAndTo, strategyFlg, null, null, "");
                    controller.routeSearch.calculateDriveRouteAsyn(query);
                }

                break;

            case "continueNavigation":
                // Unlike resumeNavigation, this branch also marks navigation as started and sets
                // both the show mode and the navi mode.
                if (controller.aMapNavi != null) {
                    controller.aMapNavi.resumeNavi();
                    controller.naviStarted = true;
                    controller.naviView.setShowMode(1);
                    controller.naviView.setNaviMode(0);
                }
                break;
            case "resumeNavigation":
                controller.naviView.setShowMode(1);
                // A navi type of -1 is the value startNavigation receives for type NONE, so
                // nothing is resumed then; POI markers are cleared either way.
                if (controller.aMapNavi.getNaviType() != -1) {
                    controller.aMapNavi.resumeNavi();
                }

                //在这里可以清除POI
                if (controller.poiMarkerManager != null) {
                    controller.poiMarkerManager.clearMarkers();
                }
                break;
            case "clearRoute":
                controller.clearOverlays();
                break;
            case "cameraToRoutePOI":
                controller.focusOnPoi((int) args.arguments().get("index"));
                break;
            case "updateLocationIcon":
                String locationIcon = (String) args.arguments().get("locationIcon");
                NaviListenerBase.logObject("updateLocationIcon--> " + locationIcon + ", isNavigating=" + controller.naviStarted);

                // drawable resource ids
                int iconDrawableId;
                // Any name other than the two listed falls back to R.drawable.car.
                switch (locationIcon) {
                    case "loc_type_beniz":
                        iconDrawableId = R.drawable.loc_type_beniz;
                        break;
                    case "loc_type_car":
                        iconDrawableId = R.drawable.loc_type_car;
                        break;
                    default:
                        iconDrawableId = R.drawable.car;
                        break;
                }

                // 检查是否为奔驰图标
                boolean isBenizIcon = locationIcon.equals("loc_type_beniz");

                // 1. 更新导航模式下的车辆图标
                if (controller.naviView != null) {
                    try {
                        AMapNaviViewOptions viewOptions = controller.naviView.getViewOptions();
                        Bitmap originalBitmap = BitmapDescriptorFactory.fromResource(iconDrawableId).getBitmap();
                        if (originalBitmap != null) {
                            // 计算目标尺寸
                            int baseSize = 90; // 基础尺寸
                            // For the Benz icon 90 / 1.5 gives 60.0, cast to 60 dp; every other
                            // icon stays at 90 dp.
                            if (isBenizIcon) {
                                baseSize = (int) (baseSize / 1.5); // 奔驰图标为90的三分之二
                            }
                            
                            // 将dp转换为像素
                            int sizePx = (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, baseSize, controller.context.getResources().getDisplayMetrics());
                            
                            // 缩放图标到指定尺寸
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, sizePx, sizePx, true);
                            // The options are read from the view, changed and written back, so the
                            // other view options keep their values.
                            viewOptions.setCarBitmap(scaledBitmap);
                            controller.naviView.setViewOptions(viewOptions);
                            NaviListenerBase.logObject("导航模式：设置车辆图标成功 " + locationIcon);
                        } else {
                            NaviListenerBase.logObject("导航模式：获取车辆图标失败 " + locationIcon);
                        }
                    } catch (Exception e) {
                        // Failures are only logged, so the normal-map update below still runs.
                        NaviListenerBase.logObject("导航模式：设置车辆图标异常 " + e.getMessage());
                    }
                }

                // 2. 为普通地图模式更新定位图标
                if (controller.aMap != null) {
                    // 获取当前的MyLocationStyle，如果没有就创建一个新的
                    MyLocationStyle myLocationStyle = controller.aMap.getMyLocationStyle();
                    if (myLocationStyle == null) {
                        myLocationStyle = new MyLocationStyle();
                    }

                    // 设置自定义图标
                    myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(iconDrawableId));

                    // 应用样式
                    controller.aMap.setMyLocationStyle(myLocationStyle);
                    NaviListenerBase.logObject("普通地图模式：设置定位图标成功 " + locationIcon);
                }
                break;

            case "startNavigation":
                // The point lists are replaced from body before navigation starts, so the start
                // uses the coordinates just sent.
                controller.updateLatLongLists((Map<String, Object>) args.arguments().get("body"));

                // GPS maps to 1, EMULATOR to 2, CRUISE to 3 and NONE to -1; any other string
                // starts nothing.
                switch ((String) args.arguments().get("type")) {
                    case "GPS":
                        controller.startNavigation(1);
                        break;
                    case "EMULATOR":
                        controller.startNavigation(2);
                        break;
                    case "CRUISE":
                        controller.startNavigation(3);
                        break;
                    case "NONE":
                        controller.startNavigation(-1);
                        break;
                }
                break;
            case "setEmulatorNaviSpeed":
                // The value is unboxed before the null check, so it must be present even when
                // aMapNavi is null.
                int speed = (int) args.arguments().get("speed");
                if (controller.aMapNavi != null)
                    controller.aMapNavi.setEmulatorNaviSpeed(speed);
                break;
            case "toggleTraffic":
                // Same as for the speed: enabled is unboxed first, so the key must be present.
                boolean enabled = (boolean) args.arguments().get("enabled");
                if (controller.aMap != null)
                    controller.aMap.setTrafficEnabled(enabled);
                break;

            case "showRouteOverview":
                // Same pause-then-fit sequence that starts addWayPointToCurrentNavigation, but
                // navigation is not stopped.
                controller.pauseNavigation();
                controller.zoomToFitRoutes();
                break;
            case "setBroadcastMode":
                int mode = (int) args.arguments().get("mode");
                // Only 1 passes through as 1; any other value, such as 0 or 3, selects broadcast
                // mode 2.
                if (mode == 1) {
                    controller.aMapNavi.setBroadcastMode(1);
                } else {
                    controller.aMapNavi.setBroadcastMode(2);
                }

                break;
            case "cameraToNormalMode":
                controller.zoomToFitRoutes();
                break;
            case "mapAimlessModeEnable":
                boolean enable = (boolean) args.arguments().get("value");
                if (enable) {
                    // The controller itself is the aimless-mode listener, so disabling removes
                    // that same object.
                    controller.aMapNavi.addAimlessModeListener(controller);
                } else {
                    controller.aMapNavi.removeAimlessModeListener(controller);
                }

                break;
            case "avoidTrafficRestrictionsMode": {
                boolean enabledRes = (boolean) args.arguments().get("enabled");
                if (controller.aMapNavi != null) {
                    // Each call passes a fresh AMapCarInfo that carries only the restriction flag.
                    AMapCarInfo c = new AMapCarInfo();
                    c.setRestriction(enabledRes);
                    controller.aMapNavi.setCarInfo(c);
                }
                break;
            }
            case "updateRouteSelectIndex":
                int index = (int) args.arguments().get("index");

                //重置所有路线的选中状态
                for (NaviPathHolder r : controller.routeItems) {
                    // Every route's selected flag is cleared, even when index is rejected below.
                    r.selected = false;
                }

                // Worked example: with 3 overlays and selectedIndex 1, index 1 or 3 changes
                // nothing and index 2 selects the third route. routeItems is read with the same
                // index, so it must line up with overlays.
                if (index >= 0 && index < controller.overlays.size() && index != controller.selectedIndex) {
                    controller.selectedIndex = index;
                    controller.selectedRouteId = controller.routeItems.get(index).routeId;

                    for (int i = 0; i < controller.overlays.size(); i++) {
                        RouteOverLay routeOverlay = controller.overlays.get(i);
                        // Start and end markers are hidden on every overlay, the selected one
                        // included.
                        routeOverlay.showStartMarker(false);
                        routeOverlay.showEndMarker(false);

                        //控制透明度，最前显示，最后置灰
                        if (i == controller.selectedIndex) {
                            // The chosen route is fully opaque at z-index -90; the rest are 0.4 at
                            // -95, so the chosen one draws above them.
                            routeOverlay.setTransparency(1);
                            routeOverlay.setZindex(-90);
                            routeOverlay.setArrowOnRoute(false);
                        } else {
                            routeOverlay.setTransparency(0.4f);
                            routeOverlay.setZindex(-95);
                            routeOverlay.setArrowOnRoute(false);
                        }


                        // Each overlay gets freshly created options after its transparency and
                        // z-index are set.
                        routeOverlay.setRouteOverlayOptions(RouteMapController.createRouteOverlayOptions());
                    }
                }
                break;
            case "mapToUgRoutePOIItems":
                // Each entry must carry numbers as strings: distance, duration and the four
                // wrapper values go through Float.parseFloat, so a missing or non-numeric string
                // throws. Latitude and longitude must already be doubles.
                List<Map<String, Object>> list = (List<Map<String, Object>>) args.arguments().get("list");
                RoutePoiWrapper wrapper = null;
                ArrayList<RoutePoiWrapper> listBox = new ArrayList<>();
                for (Map<String, Object> a : list) {
                    RoutePOIItem item = new RoutePOIItem();

                    item.setCPID((String) a.get("cpid"));
                    item.setID((String) a.get("id"));
                    item.setTitle((String) a.get("min_title"));

                    item.setPoint(new LatLonPoint((double) a.get("latitude"), (double) a.get("longitude")));
                    item.setDistance(Float.parseFloat((String) a.get("distance")));
                    item.setDuration(Float.parseFloat((String) a.get("duration")));

                    wrapper = new RoutePoiWrapper(item);
                    // The four wrapper floats take the keys as named here; label and description
                    // come from timeStr and addBtnName.
                    wrapper.offsetX = Float.parseFloat((String) a.get("theMostRecentMinDuration"));
                    wrapper.scaleX = Float.parseFloat((String) a.get("theMostRecentMinDistance"));
                    wrapper.offsetY = Float.parseFloat((String) a.get("calculatePointToLineGetDistance"));
                    wrapper.scaleY = Float.parseFloat((String) a.get("calculatePointToLineGetDuration"));
                    wrapper.label = (String) a.get("timeStr");
                    wrapper.description = (String) a.get("addBtnName");

                    listBox.add(wrapper);
                }

                //清除上一次POI标记
                if (controller.poiMarkerManager != null) {
                    controller.poiMarkerManager.clearMarkers();
                }

                //清除路口大头针、覆盖物
                controller.laneInfoHelper.reset();
                controller.modeCrossOverlay.hideCrossOverlay();

                if (!listBox.isEmpty()) {

                    PoiCategory category = null;
                    // The category follows the search type last stored by searchRoutePOI; any type
                    // not listed falls back to gasStation.
                    switch (controller.poiSearchType) {
                        case TypeChargeStation:
                            category = PoiCategory.chargeStation;
                            break;
                        case TypeToilet:
                            category = PoiCategory.toilet;
                            break;
                        case TypeFillingStation:
                            category = PoiCategory.fillingStation;
                            break;
                        case TypeATM:
                            category = PoiCategory.atm;
                            break;
                        case TypeGasStation:
                            category = PoiCategory.gasStation;
                            break;
                        case TypeFood:
                            category = PoiCategory.food;
                            break;
                        case TypeHotel:
                            category = PoiCategory.hotel;
                            break;
                        case TypeMaintenanceStation:
                            category = PoiCategory.maintenanceStation;
                            break;
                        case TypeServiceArea:
                            category = PoiCategory.serviceArea;
                            break;
                        default:
                            category = PoiCategory.gasStation;
                            break;
                    }

                    // A new manager replaces the controller's previous one, and the camera-change
                    // listener is bound to this new manager.
                    PoiMarkerManager poiMarkerMana = new PoiMarkerManager();
                    ArrayList<Marker> markerList = new ArrayList<>();
                    poiMarkerMana.markers = markerList;
                    poiMarkerMana.displayMode = PoiMarkerManager.DisplayMode.NORMAL;
                    poiMarkerMana.selectedIndex = -1;
                    poiMarkerMana.category = category;
                    poiMarkerMana.aMap = controller.aMap;
                    poiMarkerMana.pois = listBox;
                    poiMarkerMana.context = controller.context;
                    if (controller.aMap != null) {
                        controller.aMap.setOnCameraChangeListener(new CameraChangeListener(poiMarkerMana));
                    }
                    controller.poiMarkerManager = poiMarkerMana;

                    // markerList is the manager's own list, so markers added here become its
                    // markers; each marker carries its RoutePoiWrapper as its object.
                    markerList.clear();
                    for (int i = 0; i < poiMarkerMana.pois.size(); i++) {
                        final RoutePoiWrapper poi = poiMarkerMana.pois.get(i);
                        final MarkerOptions options = new MarkerOptions().position(new LatLng(poi.getPoint().getLatitude(), poi.getPoint().getLongitude())).icon(poiMarkerMana.createIcon(poi, PoiMarkerStyle.normal)).zIndex(PoiMarkerStyle.normal.zIndex()).draggable(true);
                        Marker marker = poiMarkerMana.aMap.addMarker(options);
                        marker.setObject(poi);
                        markerList.add(marker);
                    }

                    // addMarkers runs only after the list is filled; focusOnPoi(0) then moves the
                    // view to the first POI.
                    poiMarkerMana.addMarkers();

                    controller.focusOnPoi(0);//切换POI到第一个
                }

                // Runs whether or not any POI arrived, closing the loading state opened by
                // searchRoutePOI.
                controller.showLoading("mapToUgRoutePOIItems", false);

                break;

            case "searchRoutePOI":
                //args的Params：		type=String / mode=Integer

                RoutePOISearch.RoutePOISearchType amapTypeSearch;
                int amode = 0;
                // String concatenation turns a missing type into the text null, which, like any
                // unknown type, selects the toilet search.
                switch ("" + args.arguments().get("type")) {
                    case "gas":
                        amapTypeSearch = RoutePOISearch.RoutePOISearchType.TypeGasStation;
                        break;
                    case "charge":
                        amapTypeSearch = RoutePOISearch.RoutePOISearchType.TypeChargeStation;
                        break;
                    case "maintenance":
                        amapTypeSearch = RoutePOISearch.RoutePOISearchType.TypeMaintenanceStation;
                        break;
                    case "toilet":
                        amapTypeSearch = RoutePOISearch.RoutePOISearchType.TypeToilet;
                        break;
                    case "atm":
                        amapTypeSearch = RoutePOISearch.RoutePOISearchType.TypeATM;
                        break;
                    case "service":
                        amapTypeSearch = RoutePOISearch.RoutePOISearchType.TypeServiceArea;
                        break;
                    case "filling":
                        amapTypeSearch = RoutePOISearch.RoutePOISearchType.TypeFillingStation;
                        break;
                    case "food":
                        amapTypeSearch = RoutePOISearch.RoutePOISearchType.TypeFood;
                        break;
                    case "hotel":
                        amapTypeSearch = RoutePOISearch.RoutePOISearchType.TypeHotel;
                        break;
                    default:
                        amapTypeSearch = RoutePOISearch.RoutePOISearchType.TypeToilet;
                        break;
                }
                // mode is unboxed from an Integer, so the key must be present.
                amode = (Integer) args.arguments().get("mode");

                // Stored on the controller so mapToUgRoutePOIItems can choose the marker category
                // later.
                controller.poiSearchType = amapTypeSearch;
                if (controller.poiMarkerManager != null) {
                    controller.poiMarkerManager.clearMarkers();
                }

                // The loading indicator is hidden again by mapToUgRoutePOIItems, or below when the
                // search can't start.
                controller.showLoading("searchRoutePOI", true);

                //POI算路
                List<LatLonPoint> path = new ArrayList<>();
                // The search runs along the selected route's coordinates; with no selected route,
                // loading is hidden and nothing is searched.
                final NaviPathHolder momCalRouteResult = controller.getSelectedRoute();
                if (momCalRouteResult != null) {
                    final List<NaviLatLng> coordList = momCalRouteResult.naviPath.getCoordList();
                    for (NaviLatLng navi : coordList) {
                        double latitude = navi.getLatitude();
                        double longitude = navi.getLongitude();
                        LatLonPoint coordinates = new LatLonPoint(latitude, longitude);
                        path.add(coordinates);
                    }

                    try {
                        RoutePOISearchQuery mquery = new RoutePOISearchQuery(path, amapTypeSearch, amode);
                        RoutePOISearch search = new RoutePOISearch(controller.context, mquery);
                        // The controller receives the asynchronous search result as listener.
                        search.setPoiSearchListener(controller);
                        search.searchRoutePOIAsyn();
                    } catch (AMapException e) {
                        // A query that fails to build or start hides loading at once, since no
                        // result will come.
                        e.printStackTrace();
                        controller.showLoading("searchRoutePOI", false);

                        NaviListenerBase.toastLog("aaaaaa:----********--333333-----------*****>" + e.toString());
                    }
                } else {
                    controller.showLoading("searchRoutePOI", false);
                    NaviListenerBase.toastLog("error:----********-->" + momCalRouteResult);
                }

                break;
        }
    }
}
