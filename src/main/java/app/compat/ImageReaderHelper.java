/*
 * Static pass-throughs that build an image reader builder for a given size and register a
 * back-gesture callback on a dispatcher.
 */
package app.compat;

import android.media.ImageReader;
import android.window.OnBackInvokedDispatcher;

public final class ImageReaderHelper {

    public static ImageReader.Builder createImageReaderBuilder(int width, int height) {
        // Only width and height are set here; format and other options are left for the caller to
        // add.
        return new ImageReader.Builder(width, height);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher mgr, app.back.BackCallback cb) {
        // PRIORITY_OVERLAY is above PRIORITY_DEFAULT (0), so this callback runs before
        // default-priority callbacks.
        mgr.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, cb);
    }
}
