/*
 * Works with PoiSearchController like the V2 callbacks do, but on the older PoiSearch API. A reply
 * matching the controller's photoRequestId produces a list of photo maps. The controller's photo
 * searcher is released if unchanged, and the list is sent to the holder.
 */
package app.poi;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.Photo;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.obnovio.map.PoiPhotosResultHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 老版 {@link PoiSearch} 的 POI ID 查询回调。
 *
 * <p>成功时将每张照片的 url、title、describeContents 映射为 map 返回；失败时返回空列表。</p>
 */
public final class PoiPhotoCallback implements PoiSearch.OnPoiSearchListener {

    public final int requestId;
    public final PoiPhotosResultHolder result;
    public final PoiSearchController controller;
    public final PoiSearch searcher;

    public PoiPhotoCallback(
        PoiSearchController controller,
        int requestId,
        PoiSearch searcher,
        PoiPhotosResultHolder result
    ) {
        this.controller = controller;
        this.requestId = requestId;
        this.searcher = searcher;
        this.result = result;
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int errorCode) {
        // A reply whose id has been overtaken by a newer photo request returns here, leaving both
        // the holder and the searcher untouched.
        if (controller.photoRequestId.get() != requestId) return;
        List<HashMap> resultList = new ArrayList<>();
        try {
            // A null item, a null or empty photo list and any non-success code all fall through to
            // the empty-list branch.
            if (errorCode == AMapException.CODE_AMAP_SUCCESS && poiItem != null && poiItem.getPhotos() != null && !poiItem.getPhotos().isEmpty()) {
                List<Photo> photos = poiItem.getPhotos();
                for (Photo photo : photos) {
                    Map<String, Object> pm = new HashMap<>();
                    pm.put("url", photo.getUrl());
                    pm.put("title", photo.getTitle());
                    pm.put("describeContents", photo.describeContents());
                    // pm is created as a HashMap, so this raw cast always succeeds.
                    resultList.add((HashMap) pm);
                }
                System.out.println("SearchPoiController:getPoiPhotos成功->" + resultList.size() + "张");
            } else {
                System.out.println("SearchPoiController:getPoiPhotos失败 rCode=" + errorCode);
            }
        } finally {
            if (controller.photoSearcher == searcher) controller.cancelPhotoSearch();
            // Answered from finally, so a failure while copying still sends the photos collected
            // so far.
            result.result.success(resultList);
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int errorCode) {
    }
}
