/*
 * Static pass-throughs that build window insets from existing ones, make a surface from a surface
 * control, set an audio capture policy and turn off navigation bar contrast.
 */
package app.compat;

import android.media.AudioAttributes;
import android.view.Surface;
import android.view.SurfaceControl;
import android.view.Window;
import android.view.WindowInsets;

public final class SurfaceHelper {

    public static WindowInsets.Builder createWindowInsetsBuilderFrom(android.view.WindowInsets windowInsets) {
        // The builder starts as a copy of the given insets, so only changed values need setting.
        return new android.view.WindowInsets.Builder(windowInsets);
    }

    public static Surface createSurface(SurfaceControl sfcnrl) {
        return new Surface(sfcnrl);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder bldr) {
        // The policy is passed as the raw value 1.
        bldr.setAllowedCapturePolicy(1);
    }

    public static void disableNavBarContrast(Window w) {
        w.setNavigationBarContrastEnforced(false);
    }
}
