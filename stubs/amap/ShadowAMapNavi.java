// Stand-in for Amap's navigation engine, native code that can't load on the JVM: a Robolectric
// shadow of the AMapNavi members the app calls whose real body needs the engine. A route runs
// straight through the start, way points and end; the emulator drives along it at its speed and
// reports once a second. GPS and cruise navigation start but get no position fix here (no
// device), so they don't move. No road data: no lane info or road warnings.
package amap;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.enums.NaviTTSType;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.enums.PathPlanningErrCode;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AMapNavi.class)
public class ShadowAMapNavi {
    private static int lastRouteId;
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable drive = this::drive;
    private int selectedRouteId = -1;
    private int speed = 60;
    private int naviType = NaviType.NONE;
    private boolean paused;
    private double travelled;

    /** Each listener in its own try/catch: the SDK's own view parts listen too and throw without a renderer. */
    private void post(Consumer<AMapNaviListener> callback) {
        handler.post(() -> {
            for (AMapNaviListener listener : listeners) {
                try {
                    callback.accept(listener);
                } catch (Throwable ignored) {
                }
            }
        });
    }

    private static LatLng latLng(NaviLatLng point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    private static boolean onGlobe(NaviLatLng point) {
        return point != null && Math.abs(point.getLatitude()) <= 90 && Math.abs(point.getLongitude()) <= 180;
    }

    private static void set(AMapNaviPath path, String field, Object value) throws ReflectiveOperationException {
        Field f = AMapNaviPath.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(path, value);
    }

    private boolean plan(NaviLatLng start, NaviLatLng end, List<NaviLatLng> way) {
        int error = !onGlobe(start) ? PathPlanningErrCode.ERROR_STARTPOINT : !onGlobe(end) ? PathPlanningErrCode.ERROR_ENDPOINT
                : way.stream().allMatch(ShadowAMapNavi::onGlobe) ? 0 : PathPlanningErrCode.ERROR_WAYPOINT;
        if (error != 0) {
            post(listener -> listener.onCalculateRouteFailure(new AMapCalcRouteResult(error)));
            return true;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(start);
        points.addAll(way);
        points.add(end);
        double length = 0;
        for (int i = 1; i < points.size(); i++) {
            length += AMapUtils.calculateLineDistance(latLng(points.get(i - 1)), latLng(points.get(i)));
        }
        int routeId = ++lastRouteId;
        AMapNaviLink link = new AMapNaviLink();
        link.setCoords(points);
        link.setLength((int) Math.round(length));
        AMapNaviStep step = new AMapNaviStep();
        step.setCoords(points);
        step.setLinks(new ArrayList<>(List.of(link)));
        step.setLength(link.getLength());
        step.setEndIndex(points.size() - 1);
        AMapNaviPath path = new AMapNaviPath();
        try {
            set(path, "mSteps", new ArrayList<>(List.of(step)));
            set(path, "list", points);
            set(path, "startPoi", start);
            set(path, "endPoi", end);
            set(path, "wayPoi", new ArrayList<>(way));
            set(path, "allLength", (int) Math.round(length));
            set(path, "allTime", (int) Math.round(length / (speed / 3.6)));
            set(path, "pathId", (long) routeId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Each new plan drops earlier routes in this stub, so getNaviPaths holds only the latest
        // one and selectRouteId gives false for any older id.
        paths.clear();
        paths.put(routeId, path);
        selectedRouteId = routeId;
        AMapCalcRouteResult result = new AMapCalcRouteResult();
        result.setRouteid(new int[]{routeId});
        post(listener -> listener.onCalculateRouteSuccess(result));
        return true;
    }

    /** Moves the emulated car one second along the selected route, then reports where it is. */
    private void drive() {
        List<NaviLatLng> points = getNaviPath().getCoordList();
        double step = speed / 3.6;
        travelled += step;
        double along = 0;
        double toNext = 0;
        for (int i = 1; i < points.size(); i++) {
            along += AMapUtils.calculateLineDistance(latLng(points.get(i - 1)), latLng(points.get(i)));
            if (toNext == 0 && along > travelled) toNext = along - travelled;
        }
        double remaining = Math.max(0, along - travelled);
        NaviInfo info = new NaviInfo();
        info.setNaviType(NaviType.EMULATOR);
        info.setCurrentSpeed(speed);
        info.setPathRetainDistance((int) Math.round(remaining));
        info.setPathRetainTime((int) Math.round(remaining / step));
        info.setCurStepRetainDistance((int) Math.round(toNext));
        post(listener -> listener.onNaviInfoUpdate(info));
        if (remaining > 0) {
            handler.postDelayed(drive, 1000);
        } else {
            naviType = NaviType.NONE;
            post(AMapNaviListener::onArriveDestination);
            post(AMapNaviListener::onEndEmulatorNavi);
        }
    }

    @Implementation
    protected void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    @Implementation
    protected void setEmulatorNaviSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * The strategy argument is ignored, and only the first start and end points are used. This
     * stub therefore always yields one straight route, while the Amap SDK plans along roads by the
     * given strategy and can offer several routes to choose from.
     */
    @Implementation
    protected boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        return plan(from == null || from.isEmpty() ? null : from.get(0), to == null || to.isEmpty() ? null : to.get(0),
                wayPoints == null ? List.of() : wayPoints);
    }

    @Implementation
    protected boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return plan(from, to, List.of());
    }

    @Implementation
    protected boolean calculateRideRoute(NaviLatLng from, NaviLatLng to) {
        return plan(from, to, List.of());
    }

    @Implementation
    protected HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return paths;
    }

    @Implementation
    protected AMapNaviPath getNaviPath() {
        return paths.get(selectedRouteId);
    }

    @Implementation
    protected boolean selectRouteId(int routeId) {
        if (!paths.containsKey(routeId)) return false;
        selectedRouteId = routeId;
        return true;
    }

    @Implementation
    protected int getNaviType() {
        return naviType;
    }

    @Implementation
    protected boolean startNavi(int type) {
        AMapNaviPath path = getNaviPath();
        if (path == null || (type != NaviType.GPS && type != NaviType.EMULATOR && type != NaviType.CRUISE)) return false;
        handler.removeCallbacks(drive);
        naviType = type;
        paused = false;
        travelled = 0;
        post(listener -> listener.onStartNavi(type));
        if (type == NaviType.EMULATOR) {
            int length = path.getAllLength();
            String total = length >= 1000 ? String.format("%.1f公里", length / 1000f) : length + "米";
            post(listener -> listener.onGetNavigationText(NaviTTSType.NAVI_START_TEXT, "开始导航，全程" + total));
            handler.postDelayed(drive, 1000);
        }
        return true;
    }

    @Implementation
    protected void pauseNavi() {
        paused = true;
        handler.removeCallbacks(drive);
    }

    @Implementation
    protected void resumeNavi() {
        if (paused && naviType == NaviType.EMULATOR) handler.postDelayed(drive, 1000);
        paused = false;
    }

    @Implementation
    protected void stopNavi() {
        naviType = NaviType.NONE;
        paused = false;
        handler.removeCallbacks(drive);
    }
}
