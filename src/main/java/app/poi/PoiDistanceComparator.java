/*
 * Orders POIs by their distance from a fixed origin, nearest first. Each compare call works out
 * both distances again through PoiSearchController.distance with the planner's controller, so
 * nothing is cached between calls.
 */
package app.poi;

import com.amap.api.services.core.PoiItemV2;

import java.util.Comparator;

public final class PoiDistanceComparator implements Comparator<PoiItemV2> {
	/**
	 * Only the planner's controller is used, and it is handed to the distance helper.
	 */
	public final NearbyPoiCallback planner;
	public final double originLat;
	public final double originLng;

	public PoiDistanceComparator(NearbyPoiCallback planner, double originLat, double originLng) {
		this.planner = planner;
		this.originLat = originLat;
		this.originLng = originLng;
	}

	@Override
	public final int compare(PoiItemV2 a, PoiItemV2 b) {
		NearbyPoiCallback planner = this.planner;
		// ===== 计算 a 的距离 =====
		double latA = a.getLatLonPoint().getLatitude();     // 获取 a 的纬度
		double lngA = a.getLatLonPoint().getLongitude();        // 获取 a 的经度
		// If getLatLonPoint returns null this throws a NullPointerException. Double.compare puts a
		// NaN distance after every real number, so such a POI sorts last.
		double distA = PoiSearchController.distance(planner.controller, originLat, originLng, latA, lngA);

		// ===== 计算 b 的距离 =====
		double lat2 = b.getLatLonPoint().getLatitude();
		double lng2 = b.getLatLonPoint().getLongitude();
		double distB = PoiSearchController.distance(planner.controller, originLat, originLng, lat2, lng2);

		// ===== 比较两者距离 =====
		return Double.compare(distA, distB);  // 距离小的排在前面
	}
}
