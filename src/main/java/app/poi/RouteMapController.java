/*
 * Drives a route-planning map screen. It draws start, end and via-point markers, asks the
 * navigation engine for drive, walk or ride routes (or runs a bus search) according to
 * transportMode, restyles the calculated route overlays when one is picked, and frames the camera
 * around routes, points or a POI. Route summaries, loading state, warning banner styles and spoken
 * text all go to Flutter through sendToJs, which silently drops a message once the platform view
 * is gone or disposed. The state it shares lives in inherited fields such as aMap, aMapNavi,
 * naviView, the start and end point infos and the overlay collections. The camera helpers read
 * naviView's size on every call.
 */
package app.poi;

import app.platform.PlatformDispatcher;

import app.pigeon.RouteMapUtil;

import app.task.DelayedTask;

import app.navigation.NaviListenerBase;

import app.compat2.DispatchRunnable;

import app.poi.marker.PassByCameraListener;

import app.poi.marker.PassByOverlayManager;

import app.poi.marker.PoiMarkerManager;

import app.poi.marker.PoiMarkerStyle;

import app.route.NaviPathHolder;

import app.route.NaviPointInfo;

import app.route.RoutePoiWrapper;


import popup.RestrictionInfoPopup;

import toast.ToastUtil;

import navigation.AmapNaviPlatformView;

import navigation2.NavigationPresenter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.enums.PathPlanningStrategy;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapRestrictionInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearchV2;
import com.obnovio.map.MyApplication;
import com.obnovio.map.R;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class RouteMapController extends NaviListenerBase {
    /**
     * Converts each search-API LatLonPoint to a map LatLng and returns the smallest bounds that
     * holds them all; the list is only read.
     */
    public static LatLngBounds boundsOf(List<LatLonPoint> coords) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLonPoint coord : coords) {
            builder.include(new LatLng(coord.getLatitude(), coord.getLongitude()));
        }

        return builder.build();
    }

    /**
     * Builds a new options object and new bitmaps on every call, so each overlay restyled in
     * highlightRoute gets its own set.
     */
    public static RouteOverlayOptions createRouteOverlayOptions() {
        RouteOverlayOptions options = new RouteOverlayOptions();
        // 30 dp converted to pixels and rounded half up: at density 3.0 this gives 90.5, which the
        // cast turns into 90.
        options.setLineWidth((int) (30.0F * Resources.getSystem().getDisplayMetrics().density + 0.5F));
        // 使用指定的颜色创建 Bitmap
        Bitmap stripeBitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(stripeBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#27AE60"));
        canvas.drawRect(0, 0, 2, 2, paint);
        options.setNormalRoute(stripeBitmap);
        options.setArrowColor(Color.parseColor("#27AE60")); // 箭头颜色
        options.setTurnArrowIs3D(false); // 禁用3D效果
        // A new ARGB_8888 bitmap starts out fully transparent, so the traffic-route arrow is
        // replaced by an invisible image.
        options.setArrowOnTrafficRoute(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)); // 清除默认箭头
        return options;
    }

    /**
     * Does nothing at all when warningView is null: no banner and no speech. The runtime
     * object must be a NavigationPresenter and warningView.items must be a
     * RouteMapController, or the casts throw.
     */
    public final void showForwardWarning(String camName, int distance, int speedLimit, boolean highPriority) {
        // The banner style goes to Flutter through the RouteMapController held in
        // warningView.items, while the speech further down goes through this object.
        if (warningView != null) {
            warningView.setWarningInfo(distance, speedLimit, camName);
            if (highPriority) {
                HashMap<String, Object> style = new HashMap<>();
                style.put("function", "setHighPriorityStyle");
                ((RouteMapController) warningView.items).sendToJs("mapEleDogWarningView", style);
            } else {
                HashMap<String, Object> style = new HashMap<>();
                style.put("function", "setNormalStyle");
                ((RouteMapController) warningView.items).sendToJs("mapEleDogWarningView", style);
            }
            warningView.setVisibility(View.VISIBLE);
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. No reference to the task is kept, so every warning schedules its own
            // task 5000 ms later.
            new Handler().postDelayed(new DispatchRunnable(6, (NavigationPresenter) this), 5000);
            // With highPriority, distance 200, camName "测速摄像头" and speedLimit 60, the text is
            // "注意！前方200米有测速摄像头，限速60公里每小时，请减速慢行". When speedLimit is 0 or less, both the limit
            // clause and the slow-down request are left out.
            StringBuilder sb = new StringBuilder();
            if (highPriority) {
                sb.append("注意！前方");
                sb.append(distance);
                sb.append("米有");
                sb.append(camName);
                if (speedLimit > 0) {
                    sb.append("，限速");
                    sb.append(speedLimit);
                    sb.append("公里每小时，请减速慢行");
                }
            } else {
                sb.append("前方");
                sb.append(distance);
                sb.append("米有");
                sb.append(camName);
                if (speedLimit > 0) {
                    sb.append("，限速");
                    sb.append(speedLimit);
                    sb.append("公里每小时");
                }
            }
            // Speech goes to Flutter as a ttsPlay event; nothing here plays audio itself.
            HashMap<String, Object> data = new HashMap<>();
            data.put("type", "playNavigationAudio");
            data.put("text", sb.toString());
            sendToJs("ttsPlay", data);
        }
    }

    /**
     * Unlike showForwardWarning, the speech is sent even when warningView is null; only the
     * banner depends on it. warningTitle must not be null.
     */
    public final void playRoadWarning(int distance, String warningTitle) {
        StringBuilder warnText;
        String speech;

        // Same banner flow as the normal style of showForwardWarning, except that the delayed task
        // is posted after 3000 ms instead of 5000 ms.
        if (warningView != null) {
            warningView.setWarningInfo(distance, 0, warningTitle);
            HashMap<String, Object> style = new HashMap<>();
            style.put("function", "setNormalStyle");
            ((RouteMapController) warningView.items).sendToJs("mapEleDogWarningView", style);
            warningView.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new DispatchRunnable(6, (NavigationPresenter) this), 3000);
        }

        // surround returns the StringBuilder that the branches below extend with the title and the
        // advice.
        warnText = PlatformDispatcher.surround(distance,
                "前方",
                "米");

        // The branches are tested in this order and only the first match adds its advice. A title
        // containing both "急弯" and "学校" gets "，请减速慢行"; a title that matches none gets no advice
        // clause.
        if (warningTitle.contains("急弯") || warningTitle.contains("弯路")) {
            warnText.append("有");
            warnText.append(warningTitle);
            warnText.append("，请减速慢行");
        } else if (warningTitle.contains("陡坡")) {
            warnText.append("有");
            warnText.append(warningTitle);
            warnText.append("，请控制车速");
        } else if (warningTitle.contains("学校")) {
            warnText.append("有");
            warnText.append(warningTitle);
            warnText.append("，请注意减速避让行人");
        } else if (warningTitle.contains("易滑") || warningTitle.contains("路面不平")) {
            warnText.append("有");
            warnText.append(warningTitle);
            warnText.append("，请小心驾驶");
        } else {
            warnText.append("有");
            warnText.append(warningTitle);
        }

        speech = warnText.toString();
        HashMap<String, Object> data = new HashMap<>();
        data.put("type", "playNavigationAudio");
        data.put("text", speech);
        sendToJs("ttsPlay", data);
    }

    /**
     * Replaces the markers rather than adding to them: earlier start and end markers are removed
     * first, so repeated calls leave one of each. startPointInfo and endPointInfo must be set. The
     * closing zoomToFitRoutes frames every calculated path, not just these two points.
     */
    public final void addStartEndMarkers() {
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        LatLng start = startPointInfo.toAmapLatLng();
        LatLng end = endPointInfo.toAmapLatLng();
        MarkerOptions options = new MarkerOptions()
                .position(start)
                .zIndex(-20)
                .snippet(getLocalizedString(R.string.IDS_ADD_MY_POINT))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.my_location_origin));
        startMarker = aMap.addMarker(options);
        options = new MarkerOptions().position(end).zIndex(-20).snippet(getLocalizedString(R.string.IDS_ARRIVE)).icon(BitmapDescriptorFactory.fromResource(R.drawable.my_location_dest));
        endMarker = aMap.addMarker(options);
        zoomToFitRoutes();
    }

    /**
     * bindPassByOverlay
     * 绑定并显示途经点 Marker
     */
    public final void showPassByOverlay(ArrayList<NaviPointInfo> points) {
        // points must not be null, since its size is read before anything else.
        logListener("bindPassByOverlay-->" + points.size());
        // 清除旧的 Marker
        PassByOverlayManager mgr = passByOverlayManager;
        if (mgr != null) {
            for (Marker marker : mgr.markers) {
                marker.remove();
            }
            mgr.markers.clear();
        }
        // With an empty list, the old markers are still removed, and the field keeps the old
        // manager with an empty marker list.
        if (points.isEmpty()) return;
        // 初始化新的 Marker
        AMap mp = aMap;
        // A new manager is built on every non-empty call rather than reusing the old one; its
        // selectedIndex starts at -1 and its mode at NORMAL.
        PassByOverlayManager manager = new PassByOverlayManager();
        manager.markers = new ArrayList<>();
        manager.mode = PassByOverlayManager.Mode.NORMAL;
        manager.selectedIndex = -1;
        manager.aMap = mp;
        // The list is stored by reference, so later changes to the caller's list are visible to
        // the manager; clearOverlays passes the wayPoints field itself.
        manager.points = points;
        manager.context = this.context;
        // 设置地图监听器
        if (mp != null) {
            // The camera listener is bound to the new manager, so it is set before the old one
            // is replaced.
            mp.setOnCameraChangeListener(new PassByCameraListener(manager));
        }
        passByOverlayManager = manager;
        ArrayList<Marker> markers = manager.markers;
        markers.clear();
        // Each marker gets the icon that createIcon builds for its list index, so marker i shows
        // the icon for position i, and every marker is draggable.
        int i = 0;
        ArrayList<NaviPointInfo> points1 = manager.points;

        while (i < points1.size()) {
            NaviPointInfo point = points1.get(i);
            MarkerOptions options = new MarkerOptions();
            NaviLatLng latLng = point.latLng;
            double lat = latLng.getLatitude();
            double lng = latLng.getLongitude();
            MarkerOptions position = options.position(new LatLng(lat, lng));

            // Every via-point starts in the normal style, and its marker's zIndex comes from that
            // style.
            PoiMarkerStyle style = PoiMarkerStyle.normal;
            BitmapDescriptor icon = manager.createIcon(style, i);
            MarkerOptions config = position.icon(icon).zIndex(style.zIndex()).draggable(true);
            Marker marker = manager.aMap.addMarker(config);
            // 标记 Marker 数据
            PassByOverlayManager.WayPointMarker tag = new PassByOverlayManager.WayPointMarker();
            tag.point = point;
            tag.index = i;
            marker.setObject(tag);
            // 存入列表
            markers.add(marker);
            i++;
        }
        manager.render(); // 渲染地图
    }

    /**
     * Centres the map on target at once, then animates a scroll of half the view height in pixels,
     * for example 1000 px for a 2000 px tall view. The order matters: the animated scroll starts
     * from the centre that has already been moved.
     */
    public final void moveCameraTo(LatLng target) {
        int height = naviView.getHeight();
        float tilt = 0.5f;
        float verticalOffset = height * tilt;
        aMap.moveCamera(CameraUpdateFactory.newLatLng(target));
        aMap.animateCamera(CameraUpdateFactory.scrollBy(0, verticalOffset));
    }

    public final void zoomToFitRoutes() {
        int width = naviView.getWidth();
        int height = naviView.getHeight();
        boolean isPortrait = width < height;

        // For a 1080x2160 portrait view: min is 1080, baseBigPadding 108, basePadding 180,
        // extraPadding 90 and halfDiff 540. Left and right then come to 648, top and bottom to
        // 180. In landscape, halfDiff goes to top and bottom instead.
        int min = Math.min(width, height);
        int baseBigPadding = min / 10;
        int basePadding = min / 6;
        int extraPadding = min / 12;
        int halfDiff = isPortrait ? (height - width) / 2 : (width - height) / 2;
        int portraitOffset = isPortrait ? halfDiff : 0;
        int landscapeOffset = isPortrait ? 0 : halfDiff;
        // 计算最终 padding
        int leftPadding = baseBigPadding + portraitOffset;
        int rightPadding = baseBigPadding + portraitOffset;
        int topPadding = basePadding + landscapeOffset;
        int bottomPadding = basePadding + landscapeOffset;

        // 生成最终的边界
        AMap aMap = this.aMap;
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        // Every path the engine holds is included, not only the selected one, so the camera frames
        // all the alternatives together.
        for (AMapNaviPath path : aMapNavi.getNaviPaths().values()) {
            List<NaviLatLng> coords = path.getCoordList();
            // 采样优化：每隔 N 个点取一个点，避免数据过多导致卡顿
            int step = Math.max(1, coords.size() / 3000);
            for (int j = 0; j < coords.size(); j += step) {
                NaviLatLng coord = coords.get(j);
                boundsBuilder.include(new LatLng(coord.getLatitude(), coord.getLongitude()));
            }
        }
        // 执行地图视角调整
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(
                boundsBuilder.build(),
                bottomPadding,
                topPadding,
                rightPadding + extraPadding,
                leftPadding - extraPadding
        ));
    }

    /**
     * Selects the POI at index in poiMarkerManager.pois and frames start, POI and end together.
     * Only the upper bound is checked, so a negative index is passed on to select and get.
     */
    public final void focusOnPoi(int index) {
        PoiMarkerManager manager = poiMarkerManager;
        if (manager == null) {
            return;
        }
        ArrayList<RoutePoiWrapper> pois = manager.pois;
        if (pois.size() <= index) {
            return;
        }
        poiMarkerManager.select(index);
        ArrayList<RoutePoiWrapper> filtered = poiMarkerManager.pois;
        RoutePoiWrapper selected = filtered.get(index);
        // Here origin is the chosen POI, origin1 is the route start, and start is the POI as a
        // LatLng, which is where the camera is centred at the end.
        LatLonPoint origin = selected.getPoint();
        LatLng origin1 = startPointInfo.toAmapLatLng();
        LatLng dest = endPointInfo.toAmapLatLng();
        LatLng start = new LatLng(origin.getLatitude(), origin.getLongitude());
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(origin1);
        builder.include(start);
        builder.include(dest);
        LatLngBounds bounds = builder.build();
        int width = naviView.getWidth();
        int height = naviView.getHeight();
        boolean isPortrait = width < height;

        // For a 1080x2160 portrait view: basePadding is 180 and diff 1080, so left is 180+540+100
        // = 820, right is 180+540-100 = 620, and top and bottom are 0. The update then receives 0,
        // 0, 440 and 1000.
        int shorterEdge = Math.min(width, height);
        int paddingOffsetH = 100;
        int basePadding = shorterEdge / 6;
        int diff = isPortrait ? height - width : width - height;
        int leftPadding = basePadding + (isPortrait ? (diff / 2) : 0) + paddingOffsetH;
        int rightPadding = basePadding + (isPortrait ? (diff / 2) : 0) + (-paddingOffsetH);
        int topPadding = isPortrait ? 0 : (diff / 2);
        int bottomPadding = isPortrait ? 0 : (diff / 2);

        CameraUpdate update = CameraUpdateFactory.newLatLngBoundsRect(
                bounds,
                bottomPadding,
                topPadding,
                rightPadding - basePadding,
                leftPadding + basePadding
        );
        // moveCamera applies the zoom from the bounds at once, without animation. moveCameraTo
        // then recentres on the POI at that zoom, so the bounds set the zoom level and the POI
        // sets the centre.
        aMap.moveCamera(update);
        moveCameraTo(start);
    }

    /**
     * If no routes are shown, or the overlay map is empty, it falls through to toastLog at the
     * end.
     */
    public final void highlightRoute(int routeId, AMapNaviPath naviPath) {
        // 检查规划状态：是否已展示路线 && overlays集合不为空
        if (isRouteShown) {
            SparseArray<RouteOverLay> overlays = routeOverlays;
            if (overlays.size() != 0) {
                // 仅有一条路线时直接选中
                if (overlays.size() == 1) {
                    int firstRouteId = overlays.keyAt(0);
                    aMapNavi.selectRouteId(firstRouteId);
                    return;
                }
                // 遍历所有路线覆盖物
                for (int i = 0; i < overlays.size(); i++) {
                    int currentId = overlays.keyAt(i);
                    RouteOverLay overlay = overlays.get(currentId);
                    if (overlay == null) continue;

                    if (currentId == routeId) {
                        // 设置为完全显示 + 不显示箭头
                        overlay.setTransparency(1.0f);
                        overlay.setZindex(-90);
                        overlay.setArrowOnRoute(false);
                    } else {
                        // 设置为半透明 + 不显示箭头
                        overlay.setTransparency(0.4f);
                        overlay.setZindex(-95);
                        overlay.setArrowOnRoute(false);
                    }
                    // 设置样式 & 不显示标记点 & 移除并重新添加图层
                    overlay.setRouteOverlayOptions(createRouteOverlayOptions());
                    overlay.showStartMarker(false);
                    overlay.showEndMarker(false);
                    overlay.setWayPointBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
                    overlay.removeFromMap();
                    overlay.addToMap();
                }
                // 根据 routeId 选择路线
                boolean success = aMapNavi.selectRouteId(routeId);
                // 选择失败时提示
                if (!success) {
                    // A failed selection shows this message and returns before any restriction
                    // popup.
                    int toastMessageResId = R.string.IDS_ROUTENEDLOADING;
                    ToastUtil.showToast(getLocalizedString(toastMessageResId));
                    return;
                }
                // 路线选中成功，更新当前路线信息
                currentPath = naviPath;
                selectedRouteId = routeId;
                // 展示限行信息（如果存在）
                AMapRestrictionInfo naviRestrictionInfo = naviPath.getRestrictionInfo();
                // The popup appears only when the path has a restriction with a non-empty title,
                // and that title becomes its text.
                if (naviRestrictionInfo != null && !TextUtils.isEmpty(naviRestrictionInfo.getRestrictionTitle())) {
                    String name = naviRestrictionInfo.getRestrictionTitle();
                    int duration = ToastUtil.duration;

                    RestrictionInfoPopup popup = new RestrictionInfoPopup(MyApplication.instance);
                    popup.infoText = name;
                    popup.textColor = -16777216;
                    popup.gravity = 17;
                    popup.xOffset = 0;
                    popup.yOffset = 500;
                    popup.paddingLeft = popup.paddingRight = 20;
                    popup.paddingTop = popup.paddingBottom = 10;
                    popup.marginX = 20;
                    popup.marginY = 10;
                    popup.backgroundColor = -1;
                    popup.show();
                }
                return;
            }
        }
        // 未展示路线时提示
        toastLog(R.string.IDS_PLAN_ROUTE_TIP);
    }

    /**
     * clearOverlays
     * 清除地图上的所有覆盖物、标记及相关数据
     */
    public final void clearOverlays() {
        // Route overlays are taken off the map before the list is emptied. routeOverlays is only
        // cleared as a map, with no removeFromMap calls of its own.
        ArrayList<RouteOverLay> overlays = this.overlays;
        for (RouteOverLay overlay : overlays) {
            overlay.removeFromMap();
        }
        overlays.clear();
        // 步骤2：清空路线 overlay 映射
        routeOverlays.clear();
        // 步骤3：移除起点/终点 Marker，并置空引用
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        naviPoints.clear();
        // updateRouteList also replaces naviPoints with this new empty list and sends an empty
        // routes list to Flutter.
        updateRouteList(new ArrayList<>());
        selectedIndex = 0;

        // When getNaviType returns -1, via-point markers drawn earlier stay as they are, since
        // this method never touches passByOverlayManager.
        int type = aMapNavi.getNaviType();
        // While a navigation type is set, the via-points from wayPoints are drawn again, so they
        // outlive the clear.
        if (type != -1) {
            showPassByOverlay(wayPoints);
        }
    }

    /**
     * startRoutePlan
     * 启动路线规划
     */
    public final void startRoutePlan() {
        // A missing start or end stops the plan before anything is cleared, and Flutter receives
        // initPlanFailed with type LatLngNull.
        if (startPointInfo == null || endPointInfo == null) {
            logListener("startLatLng == null || endLatLng == null");
            HashMap<String, Object> data = new HashMap<>();
            data.put("type", "LatLngNull");
            sendToJs("initPlanFailed", data);
            return;
        }
        // 步骤1：调用 clearOverlays 清除旧的路线和标记
        clearOverlays();
        // 步骤2: 关闭内置语音
        AMapNavi navi = aMapNavi;
        // With the engine's own voice turned off, speech is left to the ttsPlay events this class
        // sends to Flutter.
        if (navi != null) {
            navi.setUseInnerVoice(false, false);
        }

        // 步骤3：坐标转换（原始坐标 → DPoint → NaviLatLng）
        LatLng start = startPointInfo.toAmapLatLng();
        LatLng end = endPointInfo.toAmapLatLng();
        DPoint dp1 = new DPoint(start.latitude, start.longitude);
        DPoint dp2 = new DPoint(end.latitude, end.longitude);

        double lat1 = Math.round(dp1.getLatitude() * 1e6) / 1e6;
        double lng1 = Math.round(dp1.getLongitude() * 1e6) / 1e6;
        double lat2 = Math.round(dp2.getLatitude() * 1e6) / 1e6;
        double lng2 = Math.round(dp2.getLongitude() * 1e6) / 1e6;

        NaviLatLng startNavi = new NaviLatLng(lat1, lng1);
        NaviLatLng endNavi = new NaviLatLng(lat2, lng2);

        // 步骤4：添加起点 Marker
        MarkerOptions options = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.my_location_origin)).zIndex(-20).position(start);
        startMarker = aMap.addMarker(options);
        // 步骤5：添加终点 Marker
        options = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.my_location_dest)).zIndex(-20).position(end);
        endMarker = aMap.addMarker(options);
        // 步骤6：出行方式保持不变
        // 步骤7：清空路线点列表
        naviPoints.clear();
        // 步骤8：根据导航模式调用路线计算方法
        calculateRouteByMode();
    }

    /**
     * Sends a loading event carrying show and type; calculateRouteByMode uses the type planRoute
     * when a drive plan starts.
     */
    public final void showLoading(String type, boolean show) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("show", show);
        data.put("type", type);
        sendToJs("loading", data);
    }

    /**
     * Frames start, newPoint and end, then recentres on newPoint like focusOnPoi, but with half
     * the base padding. For a 1080x2160 portrait view: basePadding is 90, sidePadding 180, left
     * 730 and right 530, so the update receives 0, 0, 350 and 910.
     */
    public final void fitBoundsWithPoint(LatLng newPoint) {
        LatLng start = startPointInfo.toAmapLatLng();
        LatLng end = endPointInfo.toAmapLatLng();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // 将新点添加到边界中
        builder.include(start);
        builder.include(newPoint);
        builder.include(end);

        LatLngBounds bounds = builder.build();
        int width = naviView.getWidth();
        int height = naviView.getHeight();
        boolean isPortrait = width < height;

        int shorterEdge = Math.min(width, height);
        int paddingOffsetH = 100;
        int basePadding = shorterEdge / 12;
        int sidePadding = shorterEdge / 6;
        // diff is negative in landscape, but it enters the sums only when isPortrait is true.
        int diff = height - width;
        int leftPadding = basePadding + (isPortrait ? (diff / 2) : 0) + paddingOffsetH;
        int rightPadding = basePadding + (isPortrait ? (diff / 2) : 0) + (-paddingOffsetH);

        // 执行摄像机更新（同步）
        CameraUpdate update = CameraUpdateFactory.newLatLngBoundsRect(bounds, 0, 0, rightPadding - sidePadding, leftPadding + sidePadding);
       aMap.moveCamera(update);
        moveCameraTo(newPoint);
    }

    /**
     * The handler is bound to the main Looper explicitly, so the DelayedTask runs on the main
     * thread 300 ms later whatever the caller's thread.
     */
    public final void pauseNavigation() {
        // 2. 设置地图展示模式为预览模式
        naviView.setShowMode(2);
        // 3. 导航中时暂停导航
        int navMode = aMapNavi.getNaviType();
        if (navMode != -1) {
            aMapNavi.pauseNavi();
        }
        laneInfoHelper.hide();

        modeCrossOverlay.hideCrossOverlay();
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(1, this), 300);
    }

    /**
     * transportMode picks the travel mode: 0 drive, 1 bus, 2 walk, 3 ride. Any other value plans
     * nothing, though the overlays are still cleared.
     */
    public final void calculateRouteByMode() {
        // Clearing first means every plan starts with empty overlays and an empty route list sent
        // to Flutter, whatever transportMode is.
        clearOverlays();
        switch (transportMode) {
            case 0:
                int strategyIndex = this.driveMode;
                // 根据偏好选择驾车策略
                int strategy;
                // driveMode values outside 1..5 fall back to the default multi-route strategy.
                switch (strategyIndex) {
                    case 1:
                        strategy = PathPlanningStrategy.DRIVING_MULTIPLE_ROUTES_AVOID_CONGESTION;
                        break;
                    case 2:
                        strategy = PathPlanningStrategy.DRIVING_MULTIPLE_ROUTES_AVOID_COST;
                        break;
                    case 3:
                        strategy = PathPlanningStrategy.DRIVING_MULTIPLE_ROUTES_PRIORITY_HIGHSPEED;
                        break;
                    case 4:
                        strategy = PathPlanningStrategy.DRIVING_MULTIPLE_ROUTES_AVOID_HIGHSPEED;
                        break;
                    case 5:
                        strategy = PathPlanningStrategy.DRIVING_AVOID_CONGESTION;
                        break;
                    default:
                        strategy = PathPlanningStrategy.DRIVING_MULTIPLE_ROUTES_DEFAULT;
                        break;
                }
                // calculateDriveRoute takes lists, so start and end are each wrapped in a
                // one-element list. Both point infos must be non-null.
                ArrayList<NaviPointInfo> startInfos = new ArrayList<>();
                startInfos.add(startPointInfo);
                List<NaviLatLng> startPoints = NaviPointInfo.extractLatLngs(startInfos);
                ArrayList<NaviPointInfo> endInfos = new ArrayList<>();
                endInfos.add(endPointInfo);
                List<NaviLatLng> endPoints = NaviPointInfo.extractLatLngs(endInfos);
                ArrayList<NaviPointInfo> points = this.wayPoints;
                // Via-points come from wayPoints, so their order in that list is the order sent to
                // the planner.
                List<NaviLatLng> wayPoints = NaviPointInfo.extractLatLngs(points);
                aMapNavi.calculateDriveRoute(startPoints, endPoints, wayPoints, strategy);
                // The loading event follows the drive request directly; unlike walk and ride, no
                // failure toast is tied to the request.
                showLoading("planRoute", true);
                return;
            case 1:
                calculateBusRoute();
                return;
            case 2:
                // Walk and ride pass the NaviLatLng fields directly and show a toast only when the
                // engine returns false.
                if (!aMapNavi.calculateWalkRoute(startPointInfo.latLng, endPointInfo.latLng)) {
                    ToastUtil.showToast("步行路线规划失败");
                }
                return;
            case 3:
                if (!aMapNavi.calculateRideRoute(startPointInfo.latLng, endPointInfo.latLng)) {
                    ToastUtil.showToast("骑行路线规划失败");
                }
                return;
            default:
                return;
        }
    }

    /**
     * Bus routes go through the route search service instead of the navigation engine, built from
     * the same start and end points.
     */
    public final void calculateBusRoute() {
        LatLng start = startPointInfo.toAmapLatLng();
        LatLng end = endPointInfo.toAmapLatLng();
        LatLonPoint startPoint = new LatLonPoint(start.latitude, start.longitude);
        LatLonPoint endPoint = new LatLonPoint(end.latitude, end.longitude);
        RouteSearchV2.FromAndTo fromAndTo = new RouteSearchV2.FromAndTo(startPoint, endPoint);

        int busMode;
        // busModeIndex values outside 0..2 map to bus mode 0.
        switch (busModeIndex) {
            case 0:
                busMode = 5;
                break;
            case 1:
                busMode = 3;
                break;
            case 2:
                busMode = 2;
                break;
            default:
                busMode = 0;
                break;
        }

        String fromAndToStr = String.valueOf(fromAndTo);
        logListener("busMode: " + busMode + " fromAndTo: " + fromAndToStr + " cityCode: " + cityCode);

        // The search runs asynchronously and this method returns at once.
        RouteSearchV2.BusRouteQuery query = new RouteSearchV2.BusRouteQuery(fromAndTo, busMode, cityCode, 0);
        routeSearch.calculateBusRouteAsyn(query);
    }

    /**
     * Every Flutter message leaves through here. It returns quietly when there is no platform
     * view, no channel, or the view is disposed, so callers get no sign that an event was dropped.
     * The null result callback means no reply is awaited, and Flutter expects MethodChannel calls
     * on the platform main thread.
     */
    public final void sendToJs(String eventName, HashMap map) {
        AmapNaviPlatformView view = platformView;
        if (view == null) return;
        MethodChannel channel = view.methodChannel;
        if (channel == null || view.disposed) return;
        channel.invokeMethod(eventName, map, null);
    }

    /**
     * Stores the given list itself as naviPoints, not a copy, and sends one map per route as
     * onUpdateRoutes. An empty list sends an empty routes array.
     */
    public final void updateRouteList(ArrayList<NaviPathHolder> routeWrappers) {
        this.naviPoints = routeWrappers;
        ArrayList<Map<String, Object>> formattedList = new ArrayList<>();

        for (NaviPathHolder wrapper : routeWrappers) {
            HashMap<String, Object> routeMap = new HashMap<>();

            AMapNaviPath path = wrapper.naviPath;
            String labels = path.getLabels();
            // getAllTime uses integer division, so 3599 gives 59; getAllLength is divided by 1000
            // as a float and sent as a string, so 12345 gives "12.345".
            int totalMinutes = path.getAllTime() / 60;
            float totalDistanceKm = path.getAllLength() / 1000f;
            int routeType = path.getRouteType();
            int trafficLightCount = path.getTrafficLightCount();
            int tollCost = path.getTollCost();

            routeMap.put("routeId", wrapper.routeId);
            routeMap.put("isSelected", wrapper.selected);
            routeMap.put("labels", labels);
            routeMap.put("totalMinutes", totalMinutes);
            routeMap.put("routeDistanceKm", Float.toString(totalDistanceKm));

            // routeType and trafficLightCount are handed to putEntries together with their key
            // names, instead of being put directly like the other fields.
            RouteMapUtil.putEntries(routeType, routeMap, "routeType", trafficLightCount, "trafficLightCount");

            routeMap.put("tollCost", tollCost);
            formattedList.add(routeMap);
        }

        HashMap<String, Object> payload = new HashMap<>();
        payload.put("routes", formattedList);
        sendToJs("onUpdateRoutes", payload);
    }
}
