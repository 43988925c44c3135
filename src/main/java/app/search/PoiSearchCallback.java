/*
 * Turns the answer to a single-POI lookup into a flat HashMap and passes it to a
 * PoiResultCallback. Each map is tagged with the poiId given at construction, so the receiver can
 * match replies to requests. Text fields the item lacks are filled with empty strings, so a
 * success map always has name, address, type, tel, province, city and adCode. Coordinates and
 * businessArea appear only when present.
 */
package app.search;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.HashMap;

import app.callback.PoiResultCallback;

public final class PoiSearchCallback implements PoiSearch.OnPoiSearchListener {
    public final String poiId;
    public final PoiResultCallback callback;

    public PoiSearchCallback(String id, PoiResultCallback cb) {
        this.poiId = id;
        this.callback = cb;
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
        HashMap result = new HashMap();
        // Success needs both code 1000 and a non-null item. Code 1000 with a null item still
        // reports status "0", with 1000 at the end of msg.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && item != null) {
            result.put("status", "200");
            result.put("poiId", this.poiId);

            if (item.getTitle() != null) {
                result.put("name", item.getTitle());
            } else {
                result.put("name", "");
            }

            if (item.getSnippet() != null) {
                result.put("address", item.getSnippet());
            } else {
                result.put("address", "");
            }

            if (item.getTypeDes() != null) {
                result.put("type", item.getTypeDes());
            } else {
                result.put("type", "");
            }

            if (item.getTel() != null) {
                result.put("tel", item.getTel());
            } else {
                result.put("tel", "");
            }

            // lat and lon are stored as numbers, not strings, and both are left out when the point
            // is missing.
            if (item.getLatLonPoint() != null) {
                result.put("lat", item.getLatLonPoint().getLatitude());
                result.put("lon", item.getLatLonPoint().getLongitude());
            }

            if (item.getBusinessArea() != null) {
                result.put("businessArea", item.getBusinessArea());
            }

            if (item.getProvinceName() != null) {
                result.put("province", item.getProvinceName());
            } else {
                result.put("province", "");
            }

            if (item.getCityName() != null) {
                result.put("city", item.getCityName());
            } else {
                result.put("city", "");
            }

            if (item.getAdCode() != null) {
                result.put("adCode", item.getAdCode());
            } else {
                result.put("adCode", "");
            }
        } else {
            result.put("status", "0");
            result.put("poiId", this.poiId);
            result.put("msg", "查询失败，错误码: " + rCode);
        }

        System.out.println("asdasdfasdfasda->" + result);
        this.callback.onResult(result);
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
    }
}
