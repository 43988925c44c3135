package app.pigeon;

import java.util.HashMap;
import java.util.Map;

/** Builds the argument maps that the native side sends to Dart. */
public final class RouteMapUtil {
    private RouteMapUtil() {
    }

    public static HashMap mapOf(String key1, Object value1, String key2, Object value2) {
        HashMap map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /** Puts two int values into {@code map} under their keys. */
    public static void putEntries(int value1, Map map, String key1, int value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }
}
