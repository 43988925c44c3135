// Stand-in for geolocator's location mapper (the plugin's code is not served), named only by its
// obfuscated name: a Location as the map the Dart side reads.
package a3;

import android.location.Location;

import java.util.HashMap;
import java.util.Map;

public final class o_2 {
    private o_2() {
    }

    public static Map<String, Object> a(Location location) {
        if (location == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("latitude", location.getLatitude());
        map.put("longitude", location.getLongitude());
        map.put("timestamp", location.getTime());
        map.put("altitude", location.getAltitude());
        map.put("accuracy", (double) location.getAccuracy());
        map.put("heading", (double) location.getBearing());
        map.put("speed", (double) location.getSpeed());
        map.put("is_mocked", location.isMock());
        return map;
    }
}
