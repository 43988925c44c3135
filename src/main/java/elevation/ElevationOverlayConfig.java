package elevation;

import theme.ThemeAttributes;

import android.content.Context;

import color.ThemeColors;

import com.google.android.material.R;

public final class ElevationOverlayConfig {
    /**
     * 1.02 times 5.0 gives 5.1, which rounds to 5.
     */
    public static final int DEFAULT_ELEVATION_DP = (int) Math.round(1.02d * 5.0d);

    public final float displayDensity;
    public final boolean elevationEnabled;

    public final int elevationColor;
    public final int elevationAccentColor;
    public final int surfaceColor;

    public ElevationOverlayConfig(Context context) {
        // The overlay stays off when the theme lacks the attribute; colors fall back to 0.
        this.elevationEnabled =
                ThemeAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.elevationColor = ThemeColors.resolveColor(
                context, R.attr.elevationOverlayColor, 0);
        this.elevationAccentColor = ThemeColors.resolveColor(
                context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = ThemeColors.resolveColor(context, R.attr.colorSurface, 0);
        // Density scale at construction, for example 2.0 on an xhdpi screen.
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
