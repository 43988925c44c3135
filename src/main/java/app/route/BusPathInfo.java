/*
 * A mutable holder that pairs an AMap bus route and its steps with summary figures and a selected
 * flag.
 */
package app.route;

import com.amap.api.services.route.BusPathV2;
import com.amap.api.services.route.BusStepV2;

import java.util.List;

public final class BusPathInfo {
        public boolean selected;
        public float walkDistance;
        public float cost;
        public float busDistance;
        public float duration;
        public BusPathV2 busPath;
        public List<BusStepV2> busSteps;
    }
