/*
 * Reads the theme's elevation overlay settings from a context once and keeps them as final values:
 * whether the overlay is on, its two colors, the surface color and the display density.
 */
package elevation;

import android.content.Context;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayConfig {
    /**
     * Rounds 1.02 times 5, which is 5.1, down to 5.
     */
    public static final int DEFAULT_ELEVATION_DP = (int) Math.round(1.02d * 5.0d);

    public final float displayDensity;
    public final boolean elevationEnabled;

    public final int elevationColor;
    public final int elevationAccentColor;
    public final int surfaceColor;

    public ElevationOverlayConfig(Context context) {
        // Attributes missing from the theme fall back to false for the switch and to color 0 for
        // each color.
        this.elevationEnabled =
                MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.elevationColor = MaterialColors.getColor(
                context, R.attr.elevationOverlayColor, 0);
        this.elevationAccentColor = MaterialColors.getColor(
                context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        // density is the number of pixels per dp on this display.
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
