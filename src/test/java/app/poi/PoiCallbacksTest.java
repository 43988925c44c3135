/*
 * Drives the nearby and detail POI callbacks directly with hand-built SDK results and records what
 * reaches the method channel through a counting Result. The nearby test checks that results are
 * ordered by distance from the search centre. It also checks that a callback whose request id is
 * no longer the controller's latest gives no answer. The failure test checks that error codes
 * still answer, with an empty list or a placeholder detail map.
 */
package app.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.Business;
import com.amap.api.services.poisearch.IndoorDataV2;
import com.amap.api.services.poisearch.PoiNavi;
import com.amap.api.services.poisearch.PoiResultV2;
import com.obnovio.map.PoiByIdResultHolder;
import com.obnovio.map.PoiKeywordResultHolder;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoiCallbacksTest {
    /**
     * calls counts answers of every kind, so a dropped stale callback can be shown to have
     * answered nothing at all. value keeps only the last success.
     */
    static final class Reply implements MethodChannel.Result {
        Object value;
        int calls;

        public void success(Object result) { value = result; calls++; }

        public void error(String code, String message, Object details) { calls++; }

        public void notImplemented() { calls++; }
    }

    /**
     * Builds a POI at the given point with every optional part set to an empty value; the id
     * string is also passed as the third constructor argument.
     */
    static PoiItemV2 poi(String id, double lat, double lng) {
        PoiItemV2 item = new PoiItemV2(id, new LatLonPoint(lat, lng), id, "");
        item.setSubPois(new ArrayList<>());
        item.setBusiness(new Business("", "", "", "", "", "", "", "", ""));
        item.setIndoorData(new IndoorDataV2(false, "", 0, ""));
        item.setPoiNavi(new PoiNavi());
        item.setPhotos(new ArrayList<>());
        return item;
    }

    @Test
    public void nearbyReplyListsPoisNearestFirstAndDropsStaleReplies() {
        PoiSearchController controller = new PoiSearchController();
        // The callback gets the id just issued, so it is the current request and its reply must go
        // through.
        int id = controller.nearbyRequestId.incrementAndGet();
        Reply reply = new Reply();
        NearbyPoiCallback callback = new NearbyPoiCallback(controller, id, 39.9, 116.4, null, new PoiKeywordResultHolder(reply), "q1");
        // The POIs are listed out of order. Along the same longitude, 39.91 is 0.01 degrees from
        // the centre at 39.9, 40.2 is 0.3 and 40.9 is 1.0, so the expected order is near, mid,
        // far.
        ArrayList<PoiItemV2> pois = new ArrayList<>(List.of(poi("far", 40.9, 116.4), poi("near", 39.91, 116.4), poi("mid", 40.2, 116.4)));
        callback.onPoiSearched(PoiResultV2.createPagedResult(null, null, 3, pois), 1000);
        Map<?, ?> map = (Map<?, ?>) reply.value;
        assertEquals("q1", map.get("id"));
        List<?> list = (List<?>) map.get("list");
        assertEquals(List.of("near", "mid", "far"), List.of(((Map<?, ?>) list.get(0)).get("id"), ((Map<?, ?>) list.get(1)).get("id"), ((Map<?, ?>) list.get(2)).get("id")));

        // Advancing the counter makes the earlier id stale, so a callback built with it must drop
        // even an empty result.
        controller.nearbyRequestId.incrementAndGet();
        Reply stale = new Reply();
        new NearbyPoiCallback(controller, id, 39.9, 116.4, null, new PoiKeywordResultHolder(stale), "q1").onPoiSearched(null, 1000);
        assertEquals(0, stale.calls);
    }

    @Test
    public void failedSearchesStillReply() {
        PoiSearchController controller = new PoiSearchController();
        Reply nearby = new Reply();
        // An error code with a null result still leads to a success reply whose list is empty.
        new NearbyPoiCallback(controller, 0, 0, 0, null, new PoiKeywordResultHolder(nearby), "q").onPoiSearched(null, 1804);
        assertTrue(((List<?>) ((Map<?, ?>) nearby.value).get("list")).isEmpty());

        Reply detail = new Reply();
        new PoiDetailCallback(controller, 0, "B0001", null, new PoiByIdResultHolder(detail)).onPoiItemSearched(null, 1804);
        Map<?, ?> map = (Map<?, ?>) detail.value;
        // A failed detail lookup answers with status "0", echoes the requested id, carries an
        // empty photo list and has no name.
        assertEquals("0", map.get("status"));
        assertEquals("B0001", map.get("poiId"));
        assertTrue(((List<?>) map.get("photos")).isEmpty());
        assertNull(map.get("name"));
    }
}
