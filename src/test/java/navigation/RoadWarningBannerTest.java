/*
 * Makes a NaviViewTest by hand to reuse its channel recording and view creation. Then it passes
 * one traffic facility to the controller and reads the warning banner's visibility calls.
 * Visibility 0 must hold right away and still at 2999 ms; 8 must arrive at exactly 3000 ms.
 */
package navigation;

import static org.junit.Assert.assertEquals;

import app.poi.AmapNaviController;

import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.autonavi.ae.guide.CruiseFacilityInfo;

import io.flutter.plugin.common.MethodCall;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A road warning from the navigation engine shows the warning banner, and hides it 3 s later. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NaviViewTest.PlannerShadow.class, instrumentedPackages = "com.amap.api.navi")
public class RoadWarningBannerTest {
    /** The banner's visibility as Dart last heard it. */
    static Object bannerVisibility(NaviViewTest view) {
        // Newest first, counting only setVisibility calls on the warning view; null if Dart has
        // heard none.
        for (int i = view.events.size() - 1; i >= 0; i--) {
            MethodCall call = view.events.get(i);
            if (call.method.equals("mapEleDogWarningView") && "setVisibility".equals(((Map<?, ?>) call.arguments).get("function"))) {
                return ((Map<?, ?>) call.arguments).get("visibility");
            }
        }
        return null;
    }

    @Test
    public void roadWarningBannerHidesThreeSecondsLater() {
        NaviViewTest view = new NaviViewTest();
        // No runner manages this instance, so its @Before setup is called directly.
        view.attach();
        AmapNaviController controller = view.create(NaviViewTest.trip());
        CruiseFacilityInfo facility = new CruiseFacilityInfo();
        facility.type = 13; // falling rocks: a road warning, not a camera
        facility.distance = 200;

        controller.OnUpdateTrafficFacility(new AMapNaviTrafficFacilityInfo[] {new AMapNaviTrafficFacilityInfo(facility)});
        assertEquals(0, bannerVisibility(view));
        // 2999 ms and then 1 ms more pins the hide to exactly 3000 ms, not earlier or later.
        ShadowLooper.idleMainLooper(2999, TimeUnit.MILLISECONDS);
        assertEquals(0, bannerVisibility(view));
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(8, bannerVisibility(view));
    }
}
