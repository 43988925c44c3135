/*
 * Static pass-throughs that set system window insets, turn WebView force-dark off, create an image
 * reader, save styleable attribute data for a coordinator layout, and bind a service with
 * callbacks on an executor.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.media.ImageReader;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.webkit.WebSettings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.Executor;

public final class WindowInsetsHelper {

    public static void setSystemWindowInsets(WindowInsets.Builder windowInsetsBuilder, Insets systemWindowInsets) {
        windowInsetsBuilder.setSystemWindowInsets(systemWindowInsets);
    }

    public static void setForceDarkOff(WebSettings settings) {
        settings.setForceDark(WebSettings.FORCE_DARK_OFF);
    }

    // Reader with at most one image and the given usage flags.
    public static ImageReader createImageReader(int width, int height, int format, long usage) {
        // Usage flags are passed through to the platform as given.
        return ImageReader.newInstance(width, height, format, 1, usage);
    }

    public static void saveAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet set, TypedArray typedArray, int parentStyleResId) {
        // Zero is the default style attribute, and parentStyleResId becomes the default style
        // resource recorded with the attributes.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, set, typedArray, 0, parentStyleResId);
    }

    public static boolean bindServiceWithFlags(Context ctx, Intent svc, Executor exec, app.client.BoundServiceConnection sc) {
        // The flags are passed as a fixed value; connection callbacks run on exec, and the result
        // is false when the bind request cannot be made.
        return ctx.bindService(svc, 4225, exec, sc);
    }
}
