/*
 * Drives the navigation platform view through the same method channel Dart uses, with a
 * Robolectric shadow of the navigation class recording the drive strategy of every route
 * calculation. Setup attaches the plugin to a DartExecutor whose Dart side keeps each call sent on
 * the navigation channel in order. A test makes a view through the plugin's view factory, calls
 * channel methods or controller callbacks, and reads the newest matching event with last. Idling
 * the main looper lets queued planning and emulated driving run. The static strategy field is
 * shared by the shadow and the tests, so setup resets it.
 */
package navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import amap.ShadowAMapNavi;

import android.content.Context;
import android.os.Looper;

import app.poi.AmapNaviController;
import app.route.NaviPathHolder;
import app.route.NaviPointInfo;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.enums.PathPlanningErrCode;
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

import java.time.Duration;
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
@Config(shadows = NaviViewTest.PlannerShadow.class)
public class NaviViewTest {
    /**
     * The test both dispatches on this channel and records outgoing calls on it. If it differs
     * from the plugin's name, calls go unanswered and events stays empty.
     */
    static final String CHANNEL = "plugins.flutter.io/map_navigation_channel";

    /** The engine stand-in, also recording the strategy that the planner is asked for. */
    @Implements(AMapNavi.class)
    public static class PlannerShadow extends ShadowAMapNavi {
        /**
         * Static because Robolectric creates the shadow instances, so the tests read the value
         * through the class. -1 means no calculation has been asked for since attach.
         */
        static int strategy = -1;

        @Implementation
        protected boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> way, int strategy) {
            // Recorded before delegating, so the strategy is kept whatever the parent calculation
            // returns.
            PlannerShadow.strategy = strategy;
            return super.calculateDriveRoute(from, to, way, strategy);
        }
    }

    /**
     * Taking the Dart side of this executor makes every message the plugin sends arrive at the
     * lambda set in attach.
     */
    final DartExecutor executor = new DartExecutor();
    /**
     * In arrival order, kept for the whole test; last scans it from the end.
     */
    final List<MethodCall> events = new ArrayList<>();
    NaviPlugin plugin;
    Context context;

    @Before
    public void attach() {
        // The field is static, so a strategy left by an earlier test could otherwise satisfy a
        // later assertion.
        PlannerShadow.strategy = -1;
        // Only the navigation channel is recorded. The cast assumes each message there is a
        // MethodCall.
        executor.setDartSide((channel, message, reply) -> {
            if (CHANNEL.equals(channel)) events.add((MethodCall) message);
        });
        // setup runs the full activity lifecycle, so the view gets a created activity as its
        // context.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        context = activity;
        plugin = new NaviPlugin(activity, null);
        // Binding the plugin to the test executor routes its channel handler and events through
        // the test's Dart side.
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(activity, executor, new PlatformViewRegistry()));
    }

    /**
     * One address entry in the shape the creation parameters carry. The index is always 0 here.
     */
    static Map<String, Object> point(double lat, double lng, String name) {
        Map<String, Object> p = new HashMap<>();
        p.put("latitude", lat);
        p.put("longitude", lng);
        p.put("name", name);
        p.put("index", 0);
        return p;
    }

    AmapNaviController create(Map<String, Object> body) {
        return create(body, false);
    }

    /**
     * Builds the creation parameters for view id 1 and returns the view's controller. uyghur
     * becomes language_ug. Drive mode 3 is the mode in force at creation: it plans with strategy
     * 19, the same as index 3 in driveModeSwitchPicksTheStrategy.
     */
    AmapNaviController create(Map<String, Object> body, boolean uyghur) {
        Map<String, Object> params = new HashMap<>();
        params.put("create_time", "1");
        params.put("lat_log_body", body);
        params.put("language_ug", uyghur);
        params.put("current_drive_mode", 3);
        return ((AmapNaviPlatformView) plugin.viewFactory.create(context, 1, params)).controller;
    }

    /**
     * Start A, way points B and C (center_address), end D, each step a little north-east. The
     * lists and point maps are mutable, so tests can change one point in place.
     */
    static Map<String, Object> trip() {
        Map<String, Object> body = new HashMap<>();
        body.put("start_address", new ArrayList<>(List.of(point(39.90, 116.40, "A"))));
        body.put("center_address", new ArrayList<>(List.of(point(39.92, 116.42, "B"), point(39.93, 116.43, "C"))));
        body.put("end_address", new ArrayList<>(List.of(point(39.95, 116.45, "D"))));
        return body;
    }

    /**
     * The reply is caught only if the handler answers before dispatch returns; otherwise the
     * result is null. Errors give back just their code and notImplemented a marker string, so
     * neither can be told apart from a string success.
     */
    Object call(String method, Map<String, Object> args) {
        Object[] reply = new Object[1];
        executor.dispatch(CHANNEL, new MethodCall(method, args), new MethodChannel.Result() {
            public void success(Object result) { reply[0] = result; }
            public void error(String code, String message, Object details) { reply[0] = code; }
            public void notImplemented() { reply[0] = "notImplemented"; }
        });
        return reply[0];
    }

    /**
     * Fails with the event count rather than returning null, so a missing event shows up as a
     * clear assertion error.
     */
    Map<?, ?> last(String event) {
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).method.equals(event)) return (Map<?, ?>) events.get(i).arguments;
        }
        throw new AssertionError("no " + event + " in " + events.size() + " events");
    }

    @Test
    public void creationParamsGiveThePlannerItsEndpointsWayPointsAndDriveMode() {
        AmapNaviController controller = create(trip());
        assertEquals("A", controller.startPointInfo.name);
        assertEquals("D", controller.endPointInfo.name);
        assertEquals("B", ((NaviPointInfo) controller.wayPoints.get(0)).name);
        assertEquals("C", ((NaviPointInfo) controller.wayPoints.get(1)).name);

        // Switching transport mode replans with the drive mode from creation (3), which gives
        // strategy 19.
        call("updateTransportModeUI", new HashMap<>(Map.of("index", 0)));
        assertEquals(19, PlannerShadow.strategy);
        assertEquals(true, last("loading").get("show"));
    }

    @Test
    public void badOrMissingPointsAreReportedToDart() {
        Map<String, Object> body = trip();
        ((Map<String, Object>) ((List<?>) body.get("end_address")).get(0)).put("latitude", 40);
        create(body);
        // assertSame: the error carries the very body passed in, not a copy.
        assertSame(body, last("updateLatLongListsError").get("allData"));

        call("initPlan", null);
        // With no usable endpoints, initPlan reports the LatLngNull type instead of planning.
        assertEquals("LatLngNull", last("initPlanFailed").get("type"));
    }

    @Test
    public void driveModeSwitchPicksTheStrategy() {
        create(trip());
        // Pairs of {drive mode index, expected strategy}. Index 9, outside 0 to 5, gives 10, the
        // same as index 0.
        int[][] strategies = {{0, 10}, {1, 12}, {2, 14}, {3, 19}, {4, 13}, {5, 4}, {9, 10}};
        for (int[] s : strategies) {
            call("updateCurrentDriveMode", new HashMap<>(Map.of("index", s[0])));
            assertEquals(s[1], PlannerShadow.strategy);
        }
    }

    @Test
    public void callsReachOnlyTheNewestView() {
        // This older view gets no create_time or drive mode. It is disposed after the newer view
        // exists, and the channel must still reach the newer controller.
        AmapNaviPlatformView old = (AmapNaviPlatformView) plugin.viewFactory.create(context, 1, new HashMap<>(Map.of("lat_log_body", trip(), "language_ug", false)));
        AmapNaviController controller = create(trip());
        old.dispose();
        call("updateCurrentDriveMode", new HashMap<>(Map.of("index", 5)));
        assertEquals(5, controller.driveMode);
    }

    @Test
    public void loadedViewPlansTheTripThroughItsWayPoints() {
        create(trip());
        // Runs the planning the loaded view posts; the shadow's calculation then reports its
        // route.
        shadowOf(Looper.getMainLooper()).idle();
        // The expected length is the sum of the straight segments A to B, B to C and C to D, so
        // the route must pass through both way points.
        float length = 0;
        double[][] points = {{39.90, 116.40}, {39.92, 116.42}, {39.93, 116.43}, {39.95, 116.45}};
        for (int i = 1; i < points.length; i++) {
            length += AMapUtils.calculateLineDistance(new LatLng(points[i - 1][0], points[i - 1][1]), new LatLng(points[i][0], points[i][1]));
        }
        Map<?, ?> route = (Map<?, ?>) ((List<?>) last("onUpdateRoutes").get("routes")).get(0);
        // routeDistanceKm is a kilometre string (12345 m gives "12.345"), so it is scaled back to
        // metres with 3 m allowed for rounding.
        assertEquals(length, Float.parseFloat((String) route.get("routeDistanceKm")) * 1000, 3);
        assertEquals(true, route.get("isSelected"));
        assertEquals(false, last("loading").get("show"));
    }

    @Test
    public void emulatorDriveCountsDownToArrival() {
        AmapNaviController controller = create(trip());
        shadowOf(Looper.getMainLooper()).idle();
        call("startNavigation", new HashMap<>(Map.of("type", "EMULATOR")));
        // Five minutes of looper time lets the emulated drive reach the end of the route.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(true, last("startNaviMode").get("isSuccess"));
        assertTrue(((String) last("ttsPlay").get("text")).contains("7.0"));
        int remaining = Integer.MAX_VALUE;
        int updates = 0;
        // Every control-bar update must report a strictly smaller remaining distance than the one
        // before. There must be more than 100 updates, and the last must be 0.
        for (MethodCall event : events) {
            if (!event.method.equals("updateNavigationControlBarInfo")) continue;
            int left = (Integer) ((Map<?, ?>) event.arguments).get("pathRetainDistance");
            assertTrue(left < remaining);
            remaining = left;
            updates++;
        }
        assertTrue(updates > 100);
        assertEquals(0, remaining);
        // NONE shows the emulation stopped by itself on arrival.
        assertEquals(NaviType.NONE, controller.aMapNavi.getNaviType());
    }

    @Test
    public void poiMarkerClickGoesToDart() {
        AmapNaviController controller = create(trip());
        shadowOf(Looper.getMainLooper()).idle();
        // The POI map has the shape that mapToUgRoutePOIItems receives from Dart; the six figure
        // fields are given as strings.
        Map<String, Object> poi = new HashMap<>(Map.of("cpid", "c1", "id", "P1", "min_title", "Station", "latitude", 39.93, "longitude", 116.43));
        for (String key : List.of("distance", "duration", "theMostRecentMinDuration", "theMostRecentMinDistance", "calculatePointToLineGetDistance", "calculatePointToLineGetDuration")) {
            poi.put(key, "1");
        }
        call("searchRoutePOI", new HashMap<>(Map.of("type", "gas", "mode", 1)));
        call("mapToUgRoutePOIItems", new HashMap<>(Map.of("list", List.of(poi))));
        // The click goes straight to the controller's listener with the single marker built from
        // the one POI, so type is single.
        controller.onMarkerClick(controller.poiMarkerManager.markers.get(0));
        Map<?, ?> click = last("onMarkerClick");
        assertEquals("single", click.get("type"));
        assertEquals("P1", click.get("id"));
        assertEquals("Station", click.get("name"));
    }

    @Test
    public void routePoiSearchWithoutARouteOrThatFailsHidesItsLoading() {
        AmapNaviController controller = create(trip());
        // The looper has not run, so no route exists and the search ends at once with its loading
        // hidden.
        call("searchRoutePOI", new HashMap<>(Map.of("type", "gas", "mode", 1)));
        assertEquals("searchRoutePOI", last("loading").get("type"));
        assertEquals(false, last("loading").get("show"));
        // Loading is shown again, then a failed search with a null result and code 1804 must hide
        // it.
        controller.showLoading("searchRoutePOI", true);
        controller.onRoutePoiSearched(null, 1804);
        assertEquals(false, last("loading").get("show"));
    }

    @Test
    public void uyghurViewReportsAFailedPlanInUyghur() {
        Map<String, Object> body = trip();
        ((Map<String, Object>) ((List<?>) body.get("center_address")).get(0)).put("latitude", 95.0);
        create(body, true);
        shadowOf(Looper.getMainLooper()).idle();
        Map<?, ?> failed = last("initPlanFailed");
        assertEquals(PathPlanningErrCode.ERROR_WAYPOINT, failed.get("ErrorCode"));
        // The message must contain a character from the Arabic block U+0600 to U+06FF, the script
        // Uyghur is written in.
        assertTrue(((String) failed.get("ErrorMessage")).matches(".*[\\u0600-\\u06FF].*"));
    }

    /**
     * A path with fixed label, route type, 7 traffic lights, a toll of 15 and a straight
     * coordinate list from A to D. Only length and time vary.
     */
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
        // Route 12 (12345 m, 3599 s, selected) and route 13 (800 m, 60 s, not selected), passed to
        // the controller directly without planning.
        controller.updateRouteList(new ArrayList<>(List.of(new NaviPathHolder(12, path(12345, 3599), true), new NaviPathHolder(13, path(800, 60), false))));
        List<?> routes = (List<?>) last("onUpdateRoutes").get("routes");
        Map<?, ?> first = (Map<?, ?>) routes.get(0);
        assertEquals(12, first.get("routeId"));
        assertEquals(true, first.get("isSelected"));
        assertEquals("fast", first.get("labels"));
        // 3599 s is 59.98 minutes and gives 59, so totalMinutes truncates.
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
        // A selected 10000 m, 1200 s path put straight into naviPoints gives the detour figures a
        // base without planning.
        controller.naviPoints.add(new NaviPathHolder(12, path(10000, 1200), true));
        RoutePOIItem item = new RoutePOIItem();
        item.setID("P1");
        item.setTitle("Station");
        item.setCPID("c1");
        // On the start's longitude, 0.0036° (about 400 m) north of A.
        item.setPoint(new LatLonPoint(39.9036, 116.40));
        item.setDistance(10500);
        item.setDuration(1150);
        controller.onRoutePoiSearched(new RoutePOISearchResult(new ArrayList<>(List.of(item)), null), 1000);

        Map<?, ?> poi = (Map<?, ?>) ((List<?>) last("mapToUgRoutePOIItems").get("routes")).get(0);
        assertEquals("P1", poi.get("id"));
        assertEquals("Station", poi.get("title"));
        assertEquals(39.9036, (Double) ((Map<?, ?>) poi.get("point")).get("latitude"), 1e-9);
        // Distance and duration come back as strings of their float values.
        assertEquals("10500.0", poi.get("distance"));
        assertEquals("1150.0", poi.get("duration"));
        assertEquals("c1", poi.get("cpid"));
        float nearest = (Float) poi.get("theMostRecentMinDistance");
        // About 400 m, the distance from the POI to A, the nearest point of the path.
        assertEquals(400, nearest, 5);
        // The duration is the distance divided by 1.1111112, truncated to an int and then held as
        // a float.
        assertEquals((float) (int) (nearest / 1.1111112f), (Float) poi.get("theMostRecentMinDuration"), 0);
        // 10500 − 10000 gives 500. The duration gap, 1150 − 1200 = −50, is reported as 0.
        assertEquals(500f, (Float) poi.get("calculatePointToLineGetDistance"), 0);
        assertEquals(0f, (Float) poi.get("calculatePointToLineGetDuration"), 0);
    }

    @Test
    public void calculationFailuresCarryTheirTexts() {
        AmapNaviController controller = create(trip());
        // Pairs of {error code, string resource name}. 9999, a code the controller doesn't know,
        // falls back to the unknown text.
        Object[][] cases = {{2, "error_describe_no_route_segment"}, {4, "error_protocol"}, {20, "error_distance"}, {9999, "error_describe_unknown"}};
        for (Object[] c : cases) {
            controller.onCalculateRouteFailure(new AMapCalcRouteResult((Integer) c[0]));
            Map<?, ?> failed = last("initPlanFailed");
            assertEquals("error", failed.get("type"));
            assertEquals(c[0], failed.get("ErrorCode"));
            // The resource is found by name, so the expected text is whatever the app's resources
            // hold.
            String expected = context.getString(context.getResources().getIdentifier((String) c[1], "string", context.getPackageName()));
            assertEquals(expected, failed.get("ErrorMessage"));
            assertTrue(!expected.isEmpty());
        }
        assertEquals(false, last("loading").get("show"));
    }
}
