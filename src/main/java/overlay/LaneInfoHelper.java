package overlay;

import bridge.JsSender;

import android.view.View;

import java.util.HashMap;

/**
 * The lane view shown in Dart: image names for the lane codes of AMapLaneInfo, and the command
 * that hides the view. A background lane code i has the image "landback_" + i in base 36 (10 is
 * "a"), a front lane code the image "landfront_" + its code the same way.
 */
public final class LaneInfoHelper {
    public JsSender sender;
    public final String[] backgroundNames = laneNames("landback_");
    public final String[] frontNames = laneNames("landfront_");

    private static String[] laneNames(String prefix) {
        String[] names = new String[24];
        for (int i = 0; i < names.length; i++) {
            names[i] = prefix + Character.forDigit(i, 36);
        }
        return names;
    }

    public void hide() {
        HashMap params = new HashMap();
        params.put("visibility", View.GONE);
        params.put("type", "setVisibility");
        sender.send(params);
    }

    /** Clears the lane view: it stays hidden until the next lane information. */
    public void reset() {
        hide();
    }
}
