/*
 * Handles the reply of one POI-by-id detail search. A reply for the current detail request id
 * becomes either a toMap result marked with status "200" or a failure map with status "0". It is
 * delivered to the holder after the controller's detail searcher is released, if that searcher is
 * still this one.
 */
package app.poi;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.obnovio.map.PoiByIdResultHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** POI 详情搜索回调，搜索完毕后注销自身并通过回调返回结果。 */
public final class PoiDetailCallback implements PoiSearchV2.OnPoiSearchListener {

    public final int requestId;
    public final String poiId;
    public final PoiByIdResultHolder result;
    public final PoiSearchController controller;
    public final PoiSearchV2 searcher;

    public PoiDetailCallback(
        PoiSearchController controller,
        int requestId,
        String poiId,
        PoiSearchV2 searcher,
        PoiByIdResultHolder result
    ) {
        this.controller = controller;
        this.requestId = requestId;
        this.poiId = poiId;
        this.searcher = searcher;
        this.result = result;
    }

    @Override
    public void onPoiItemSearched(com.amap.api.services.core.PoiItemV2 poiItem, int errorCode) {
        // Stale replies, whose id differs from the controller's current detailRequestId, return
        // here without answering the holder.
        if (controller.detailRequestId.get() != requestId) return;

        Map<String, Object> map = new HashMap<>();
        try {
            if (errorCode == AMapException.CODE_AMAP_SUCCESS && poiItem != null) {
                map = PoiSearchController.toMap(poiItem);
                map.put("status", "200");
            } else {
                // The failure shape still carries an empty photos list, matching the key toMap
                // sets on success.
                map.put("status", "0");
                map.put("poiId", poiId);
                map.put("msg", "查询失败，错误码: " + errorCode);
                map.put("photos", new ArrayList<String>());
            }
            System.out.println("SearchPoiController:searchPOIById->" + map);
        } finally {
            // If toMap throws, map is still the empty map created above, and that empty map is
            // what the holder receives.
            if (controller.detailSearcher == searcher) controller.cancelDetailSearch();
            result.result.success(map);
        }
    }

    @Override
    public void onPoiSearched(PoiResultV2 poiResult, int errorCode) {
    }
}
