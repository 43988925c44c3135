/*
 * Processes one nearby POI search reply. If the reply still matches the controller's current
 * nearby request id, the POIs are ordered by distance from the stored center and converted with
 * PoiSearchController.toMap. The controller's searcher is then released and the list is sent to
 * the result holder together with poiId.
 */
package app.poi;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.obnovio.map.PoiKeywordResultHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 周边 POI 搜索回调，搜索完毕后按距离升序排序并通过回调返回结果。 */
public final class NearbyPoiCallback implements PoiSearchV2.OnPoiSearchListener {

    public final int requestId;
    public final double centerLat;
    public final double centerLng;
    public final PoiKeywordResultHolder result;
    public final String poiId;
    public final PoiSearchController controller;
    public final PoiSearchV2 searcher;

    public NearbyPoiCallback(
        PoiSearchController controller,
        int requestId,
        double centerLat,
        double centerLng,
        PoiSearchV2 searcher,
        PoiKeywordResultHolder result,
        String poiId
    ) {
        this.controller = controller;
        this.requestId = requestId;
        this.centerLat = centerLat;
        this.centerLng = centerLng;
        this.searcher = searcher;
        this.result = result;
        this.poiId = poiId;
    }

    @Override
    public void onPoiSearched(PoiResultV2 poiResult, int errorCode) {
        // Once the controller's counter no longer equals this id, the reply is ignored entirely.
        // The holder gets no answer from this callback, and whatever searcher the controller now
        // holds is left alone.
        if (controller.nearbyRequestId.get() != requestId) return;
        List<HashMap> resultList = new ArrayList<>();
        try {
            if (errorCode == AMapException.CODE_AMAP_SUCCESS && poiResult != null) {
                List<com.amap.api.services.core.PoiItemV2> pois = poiResult.getPois();
                if (pois != null && !pois.isEmpty()) {
                    double cLat = centerLat;
                    double cLng = centerLng;
                    // 按与中心点的距离升序排序
                    pois.sort((a, b) -> {
                        LatLonPoint po = a.getLatLonPoint();
                        // POIs without coordinates get Double.MAX_VALUE, so they sort after all
                        // located ones. Distances are recomputed on every comparison rather than
                        // cached.
                        double da = po != null ? PoiSearchController.distance(controller, cLat, cLng, po.getLatitude(), po.getLongitude()) : Double.MAX_VALUE;
                        LatLonPoint pl = b.getLatLonPoint();
                        double db = pl != null ? PoiSearchController.distance(controller, cLat, cLng, pl.getLatitude(), pl.getLongitude()) : Double.MAX_VALUE;
                        return Double.compare(da, db);
                    });
                    for (com.amap.api.services.core.PoiItemV2 item : pois) {
                        resultList.add(PoiSearchController.toMap(item));
                    }
                }
            } else {
                System.out.println("SearchPoiController:查询失败 errorCode=" + errorCode);
            }
        } finally {
            // Only detaches when the controller still points at this searcher, so a search started
            // later is not cancelled by an older reply.
            if (controller.nearbySearcher == searcher) controller.cancelNearbySearch();
            Map<String, Object> map = new HashMap<>();
            map.put("id", poiId);
            map.put("list", resultList);
            // Sent from finally, so the holder is answered even if sorting or conversion throws;
            // it then gets only the entries added before the failure. Error codes or a null result
            // yield an empty list.
            result.result.success(map);
        }
    }

    @Override
    public void onPoiItemSearched(com.amap.api.services.core.PoiItemV2 poiItem, int errorCode) {
    }
}
