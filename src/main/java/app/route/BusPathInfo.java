/*
 * A mutable holder that pairs an AMap bus route and its steps with summary figures and a validity
 * flag.
 */
package app.route;

import com.amap.api.services.route.BusPathV2;
import com.amap.api.services.route.BusStepV2;

import java.util.List;

public final class BusPathInfo {
        public boolean isValid;
        public float duration;
        public float cost;
        public float walkDistance;
        public float distance;
        public BusPathV2 busPath;
        public List<BusStepV2> busSteps;
    }
