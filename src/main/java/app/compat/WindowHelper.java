/*
 * Static helpers: an empty method, a cast check, and a cutout mode setter.
 */
package app.compat;

import android.graphics.ImageDecoder;
import android.view.WindowManager;

public final class WindowHelper {

    public static void noOp() {
    }

    public static void castToSource(Object img) {
        // Throws ClassCastException when img is not a decoder source; the result is otherwise
        // unused.
        ImageDecoder.Source source = (ImageDecoder.Source)img;
    }

    public static void setCutoutMode(WindowManager.LayoutParams lp) {
        // Lets the window extend into cutouts on the display's short edges.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
