/*
 * Converts maps of point data into NaviPointInfo objects, and those objects into coordinate lists
 * or a map LatLng. Both parsePoints and extractLatLngs keep input order, one output per input.
 */
package app.route;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.Map;

public final class NaviPointInfo {
         public String name;
         public String id;
         public NaviLatLng latLng;
         public  String poiId;

        public static ArrayList<NaviLatLng> extractLatLngs(ArrayList<NaviPointInfo> pointInfos) {
            ArrayList<NaviLatLng> latLngs = new ArrayList<>();
            for (NaviPointInfo pointInfo : pointInfos) {
                latLngs.add(pointInfo.latLng);
            }
            return latLngs;
        }

        /**
         * Each map must hold latitude and longitude as Double. A missing value fails on unboxing,
         * and an Integer or String value fails the cast, which aborts the whole list. name, id and
         * poiId fall back to empty strings.
         */
        public static ArrayList<NaviPointInfo> parsePoints(ArrayList<Map> points) {
            ArrayList<NaviPointInfo> result = new ArrayList<>();
            for (Map point : points) {
                System.out.println("AAAAAAAAAAA-------2222222--"  + (point));
                Double lat = (Double)point.get("latitude") ;
                Double lng = (Double)point.get("longitude");
                NaviLatLng naviLatLng = new NaviLatLng(lat, lng);
                String name = point.get("name") != null ? point.get("name").toString() : "";
                String strid= point.get("id") != null ? point.get("id").toString() : "";
                String strpoiId= point.get("poiId") != null ? point.get("poiId").toString() : "";

                // the index is only checked to be a number; its value is not used
                if (point.get("index") != null) {
                    // A non-numeric index such as "a" throws NumberFormatException and aborts the
                    // whole parse.
                    Integer.parseInt(point.get("index").toString());
                }
                System.out.println("AAAAAAAAAAA-------"  + (point));
                NaviPointInfo pointInfo = new NaviPointInfo();
                pointInfo.name = name;
                pointInfo.id = strid;
                pointInfo.latLng = naviLatLng;
                pointInfo.poiId=strpoiId;
                result.add(pointInfo);
            }
            return result;
        }

        /**
         * latLng must be set before this is called, and its two doubles are copied into the map
         * SDK's LatLng type.
         */
        public LatLng toAmapLatLng() {
            return new LatLng(latLng.getLatitude(), latLng.getLongitude());
        }
    }
