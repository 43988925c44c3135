package navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.poi.AmapNaviController;
import app.route.NaviPathHolder;
import app.route.NaviPointInfo;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.routepoisearch.RoutePOIItem;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;
import com.obnovio.map.MainActivity;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformViewRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The navigation view as the plugin creates it, driven over its channel the way Dart drives it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NaviViewTest.PlannerShadow.class, instrumentedPackages = "com.amap.api.navi")
public class NaviViewTest {
    static final String CHANNEL = "plugins.flutter.io/map_navigation_channel";

    /** Records what reaches the route planner, whose engine cannot run here. */
    @Implements(AMapNavi.class)
    public static class PlannerShadow {
        static int strategy = -1;
        static List<NaviLatLng> wayPoints;

        @Implementation
        protected boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> way, int strategy) {
            PlannerShadow.strategy = strategy;
            wayPoints = way;
            return true;
        }
    }

    final DartExecutor executor = new DartExecutor();
    final List<MethodCall> events = new ArrayList<>();
    NaviPlugin plugin;
    Context context;

    @Before
    public void attach() {
        PlannerShadow.strategy = -1;
        executor.setDartSide((channel, message, reply) -> {
            if (CHANNEL.equals(channel)) events.add((MethodCall) message);
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        context = activity;
        plugin = new NaviPlugin(activity, null);
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(activity, executor, new PlatformViewRegistry()));
    }

    static Map<String, Object> point(double lat, double lng, String name) {
        Map<String, Object> p = new HashMap<>();
        p.put("latitude", lat);
        p.put("longitude", lng);
        p.put("name", name);
        p.put("index", 0);
        return p;
    }

    AmapNaviController create(Map<String, Object> body) {
        Map<String, Object> params = new HashMap<>();
        params.put("create_time", "1");
        params.put("lat_log_body", body);
        params.put("language_ug", false);
        params.put("current_drive_mode", 3);
        return ((AmapNaviPlatformView) plugin.viewFactory.create(context, 1, params)).controller;
    }

    static Map<String, Object> trip() {
        Map<String, Object> body = new HashMap<>();
        body.put("start_address", new ArrayList<>(List.of(point(39.90, 116.40, "A"))));
        body.put("center_address", new ArrayList<>(List.of(point(39.92, 116.42, "B"), point(39.93, 116.43, "C"))));
        body.put("end_address", new ArrayList<>(List.of(point(39.95, 116.45, "D"))));
        return body;
    }

    Object call(String method, Map<String, Object> args) {
        Object[] reply = new Object[1];
        executor.dispatch(CHANNEL, new MethodCall(method, args), new MethodChannel.Result() {
            public void success(Object result) { reply[0] = result; }
            public void error(String code, String message, Object details) { reply[0] = code; }
            public void notImplemented() { reply[0] = "notImplemented"; }
        });
        return reply[0];
    }

    Map<?, ?> last(String event) {
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).method.equals(event)) return (Map<?, ?>) events.get(i).arguments;
        }
        throw new AssertionError("no " + event + " in " + events.size() + " events");
    }

    @Test
    public void creationParamsGiveThePlannerItsEndpointsWayPointsAndDriveMode() {
        AmapNaviController controller = create(trip());
        assertEquals("A", controller.startMarkerOptions.name);
        assertEquals("D", controller.endMarkerOptions.name);
        assertEquals("B", ((NaviPointInfo) controller.routes.get(0)).name);
        assertEquals("C", ((NaviPointInfo) controller.routes.get(1)).name);

        call("updateTransportModeUI", new HashMap<>(Map.of("index", 0)));
        assertEquals(19, PlannerShadow.strategy);
        assertEquals(39.92, PlannerShadow.wayPoints.get(0).getLatitude(), 1e-9);
        assertEquals(true, last("loading").get("show"));
    }

    @Test
    public void badOrMissingPointsAreReportedToDart() {
        Map<String, Object> body = trip();
        ((Map<String, Object>) ((List<?>) body.get("end_address")).get(0)).put("latitude", 40);
        create(body);
        assertSame(body, last("updateLatLongListsError").get("allData"));

        call("initPlan", null);
        assertEquals("LatLngNull", last("initPlanFailed").get("type"));
    }

    @Test
    public void driveModeSwitchPicksTheStrategy() {
        create(trip());
        int[][] strategies = {{0, 10}, {1, 12}, {2, 14}, {3, 19}, {4, 13}, {5, 4}, {9, 10}};
        for (int[] s : strategies) {
            call("updateCurrentDriveMode", new HashMap<>(Map.of("index", s[0])));
            assertEquals(s[1], PlannerShadow.strategy);
        }
    }

    @Test
    public void callsReachOnlyTheNewestView() {
        AmapNaviPlatformView old = (AmapNaviPlatformView) plugin.viewFactory.create(context, 1, new HashMap<>(Map.of("lat_log_body", trip(), "language_ug", false)));
        AmapNaviController controller = create(trip());
        old.dispose();
        call("updateCurrentDriveMode", new HashMap<>(Map.of("index", 5)));
        assertEquals(5, controller.pendingIndex);
    }

    static AMapNaviPath path(int length, int seconds) {
        return new AMapNaviPath() {
            @Override public int getAllLength() { return length; }
            @Override public int getAllTime() { return seconds; }
            @Override public String getLabels() { return "fast"; }
            @Override public int getRouteType() { return 1; }
            @Override public int getTrafficLightCount() { return 7; }
            @Override public int getTollCost() { return 15; }
            @Override public List<NaviLatLng> getCoordList() {
                return List.of(new NaviLatLng(39.90, 116.40), new NaviLatLng(39.95, 116.45));
            }
        };
    }

    @Test
    public void routeListGoesToDart() {
        AmapNaviController controller = create(trip());
        controller.updateRouteList(new ArrayList<>(List.of(new NaviPathHolder(12, path(12345, 3599), true), new NaviPathHolder(13, path(800, 60), false))));
        List<?> routes = (List<?>) last("onUpdateRoutes").get("routes");
        Map<?, ?> first = (Map<?, ?>) routes.get(0);
        assertEquals(12, first.get("routeId"));
        assertEquals(true, first.get("isSelected"));
        assertEquals("fast", first.get("labels"));
        assertEquals(59, first.get("totalMinutes"));
        assertEquals("12.345", first.get("routeDistanceKm"));
        assertEquals(1, first.get("routeType"));
        assertEquals(7, first.get("trafficLightCount"));
        assertEquals(15, first.get("tollCost"));
        assertEquals(false, ((Map<?, ?>) routes.get(1)).get("isSelected"));
    }

    @Test
    public void routePoisGoToDartWithDetourFigures() {
        AmapNaviController controller = create(trip());
        controller.naviPoints.add(new NaviPathHolder(12, path(10000, 1200), true));
        RoutePOIItem item = new RoutePOIItem();
        item.setID("P1");
        item.setTitle("Station");
        item.setCPID("c1");
        item.setPoint(new LatLonPoint(39.9036, 116.40));
        item.setDistance(10500);
        item.setDuration(1150);
        controller.onRoutePoiSearched(new RoutePOISearchResult(new ArrayList<>(List.of(item)), null), 1000);

        Map<?, ?> poi = (Map<?, ?>) ((List<?>) last("mapToUgRoutePOIItems").get("routes")).get(0);
        assertEquals("P1", poi.get("id"));
        assertEquals("Station", poi.get("title"));
        assertEquals(39.9036, (Double) ((Map<?, ?>) poi.get("point")).get("latitude"), 1e-9);
        assertEquals("10500.0", poi.get("distance"));
        assertEquals("1150.0", poi.get("duration"));
        assertEquals("c1", poi.get("cpid"));
        float nearest = (Float) poi.get("theMostRecentMinDistance");
        assertEquals(400, nearest, 5);
        assertEquals((float) (int) (nearest / 1.1111112f), (Float) poi.get("theMostRecentMinDuration"), 0);
        assertEquals(500f, (Float) poi.get("calculatePointToLineGetDistance"), 0);
        assertEquals(0f, (Float) poi.get("calculatePointToLineGetDuration"), 0);
    }

    @Test
    public void calculationFailuresCarryTheirTexts() {
        AmapNaviController controller = create(trip());
        Object[][] cases = {{2, "error_describe_no_route_segment"}, {4, "error_protocol"}, {20, "error_distance"}, {9999, "error_describe_unknown"}};
        for (Object[] c : cases) {
            controller.onCalculateRouteFailure(new AMapCalcRouteResult((Integer) c[0]));
            Map<?, ?> failed = last("initPlanFailed");
            assertEquals("error", failed.get("type"));
            assertEquals(c[0], failed.get("ErrorCode"));
            String expected = context.getString(context.getResources().getIdentifier((String) c[1], "string", context.getPackageName()));
            assertEquals(expected, failed.get("ErrorMessage"));
            assertTrue(!expected.isEmpty());
        }
        assertEquals(false, last("loading").get("show"));
    }
}
