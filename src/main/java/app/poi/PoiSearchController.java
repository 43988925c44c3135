/*
 * Holds the shared state for three kinds of asynchronous POI searches, along with the helpers
 * their callbacks use. Each kind has an atomic request counter that its callback compares on
 * arrival. Each also has a volatile reference to the searcher in flight, which the callback clears
 * through the matching cancel method once it finishes. toMap flattens a V2 POI into nested maps
 * and lists for the result holders, and distance gives the metres used to sort nearby results.
 */
package app.poi;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.Business;
import com.amap.api.services.poisearch.IndoorDataV2;
import com.amap.api.services.poisearch.Photo;
import com.amap.api.services.poisearch.PoiNavi;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.amap.api.services.poisearch.SubPoiItemV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 高德地图 POI（兴趣点）搜索控制器，保存周边搜索、POI 详情查询、照片查询各自的 Searcher 与请求序号。
 *
 * <p>回调入口先比对原子自增的请求序号，避免旧请求结果覆盖新结果。</p>
 */
public final class PoiSearchController {

    /**
     * Current request id for each search kind; a callback built with a different value treats its
     * reply as stale.
     */
    public final AtomicInteger nearbyRequestId = new AtomicInteger(0);
    public final AtomicInteger detailRequestId = new AtomicInteger(0);
    public final AtomicInteger photoRequestId = new AtomicInteger(0);

    /**
     * Searcher currently in flight for each kind, or null when none is active. Callbacks compare
     * it with their own searcher before calling the cancel method.
     */
    public volatile PoiSearchV2 nearbySearcher;
    public volatile PoiSearchV2 detailSearcher;
    public volatile PoiSearch photoSearcher;

    // ==================== 周边搜索 ====================

    /** 取消当前周边 POI 搜索：移除监听并清空引用。 */
    public void cancelNearbySearch() {
        // The field is read once into a local, so the null check and the detach act on the same
        // instance even if another thread swaps the field meanwhile.
        PoiSearchV2 s = nearbySearcher;
        if (s != null) {
            s.setOnPoiSearchListener(null);
            nearbySearcher = null;
        }
    }

    // ==================== POI详情（V2） ====================

    public void cancelDetailSearch() {
        // Same pattern as cancelNearbySearch: detach the listener from the held V2 searcher, then
        // clear the field.
        PoiSearchV2 s = detailSearcher;
        if (s != null) {
            s.setOnPoiSearchListener(null);
            detailSearcher = null;
        }
    }

    // ==================== POI ID查询（老版API，含照片列表） ====================

    public void cancelPhotoSearch() {
        // Same pattern, applied to the older PoiSearch used for photo lookups.
        PoiSearch s = photoSearcher;
        if (s != null) {
            s.setOnPoiSearchListener(null);
            photoSearcher = null;
        }
    }

    /** 将 {@link PoiItemV2} 转为返回给调用方的 map。 */
    public static HashMap<String, Object> toMap(PoiItemV2 item) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("name", item.getTitle());
        m.put("address", item.getSnippet());
        m.put("id", item.getPoiId());

        // lat, lng and describeContents are put only when the item has a point, so callers must
        // allow these keys to be absent.
        LatLonPoint ll = item.getLatLonPoint();
        if (ll != null) {
            m.put("lat", ll.getLatitude());
            m.put("lng", ll.getLongitude());
            m.put("describeContents", ll.describeContents());
        }

        m.put("cityName", item.getCityName());
        m.put("adName", item.getAdName());
        m.put("provinceName", item.getProvinceName());
        m.put("adcode", item.getAdCode());
        m.put("typeDes", item.getTypeDes());
        m.put("typecode", item.getTypeCode());
        m.put("cityCode", item.getCityCode());
        m.put("provinceCode", item.getProvinceCode());

        List<Map<String, Object>> subPoiList = new ArrayList<>();
        // Each sub-POI becomes a map with its own key names, using latitude/longitude rather than
        // the top-level lat/lng.
        for (SubPoiItemV2 sub : item.getSubPois()) {
            Map<String, Object> sm = new HashMap<>();
            sm.put("title", sub.getTitle());
            sm.put("snippet", sub.getSnippet());
            sm.put("poiId", sub.getPoiId());
            sm.put("latitude", sub.getLatLonPoint().getLatitude());
            sm.put("longitude", sub.getLatLonPoint().getLongitude());
            sm.put("subTypeDes", sub.getSubTypeDes());
            sm.put("typeCode", sub.getTypeCode());
            subPoiList.add(sm);
        }
        m.put("subPois", subPoiList);

        // Business, indoor data and navigation info are each flattened into their own nested map,
        // stored under business, indoorData and poiNavi.
        Business business = item.getBusiness();
        Map<String, Object> bm = new HashMap<>();
        bm.put("alias", business.getAlias());
        bm.put("CPID", business.getCPID());
        bm.put("parkingType", business.getParkingType());
        bm.put("cost", business.getCost());
        bm.put("tag", business.getTag());
        bm.put("mRating", business.getmRating());
        bm.put("tel", business.getTel());
        bm.put("opentimeWeek", business.getOpentimeWeek());
        bm.put("opentimeToday", business.getOpentimeToday());
        bm.put("businessArea", business.getBusinessArea());
        m.put("business", bm);

        IndoorDataV2 indoor = item.getIndoorData();
        Map<String, Object> indM = new HashMap<>();
        indM.put("isIndoorMap", indoor.isIndoorMap());
        indM.put("poiId", indoor.getPoiId());
        indM.put("floor", indoor.getFloor());
        indM.put("floorName", indoor.getFloorName());
        m.put("indoorData", indM);

        PoiNavi navi = item.getPoiNavi();
        Map<String, Object> naviM = new HashMap<>();
        naviM.put("enter", navi.getEnter());
        naviM.put("exit", navi.getExit());
        naviM.put("gridCode", navi.getGridCode());
        naviM.put("naviPoiID", navi.getNaviPoiID());
        m.put("poiNavi", naviM);

        List<Map<String, Object>> photoList = new ArrayList<>();
        // Photos use the same url/title/describeContents shape that PoiPhotoCallback produces.
        for (Photo p : item.getPhotos()) {
            Map<String, Object> pm = new HashMap<>();
            pm.put("url", p.getUrl());
            pm.put("title", p.getTitle());
            pm.put("describeContents", p.describeContents());
            photoList.add(pm);
        }
        m.put("photos", photoList);

        return m;
    }

    /** Haversine 公式计算两点间球面距离（米），1.2742E07 为地球直径。 */
    public static double distance(PoiSearchController controller, double lat1, double lng1, double lat2, double lng2) {
        // Example: two points on the equator one degree of longitude apart give dLat 0, dLng ≈
        // 0.017453 and h ≈ 7.615E-5. The atan2 then gives ≈ 0.0087266, so the result is about
        // 111,194 m.
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double halfDLat = dLat / 2.0;
        double latTerm = Math.sin(halfDLat) * Math.sin(halfDLat);
        double cosProduct = Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lat1));
        double halfDLng = dLng / 2.0;
        double h = Math.sin(halfDLng) * (Math.sin(halfDLng) * cosProduct) + latTerm;
        // atan2(√h, √(1−h)) is half the central angle, which is why it is multiplied by the
        // diameter rather than the radius.
        return Math.atan2(Math.sqrt(h), Math.sqrt(1.0 - h)) * 1.2742E07;
    }
}
