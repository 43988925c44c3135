/*
 * Static calls that force WebView dark rendering on and hide a surface layer within a transaction.
 */
package app.compat;

import android.view.SurfaceControl;
import android.webkit.WebSettings;

public final class SurfaceVisibilityHelper {

    public static void setForceDarkStrategy(WebSettings org) {
        org.setForceDark(WebSettings.FORCE_DARK_ON);
    }

    public static void setLayerVisibility(SurfaceControl.Transaction tx, SurfaceControl layer) {
        // Takes effect only when the transaction is applied.
        tx.setVisibility(layer, false);
    }
}
