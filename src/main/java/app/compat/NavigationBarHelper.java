/*
 * Sets the window's navigation bar divider color to fully transparent.
 */
package app.compat;

import android.graphics.Color;
import android.view.Window;

public final class NavigationBarHelper {

    public static void setNavigationBarDividerColor(Window window) {
        window.setNavigationBarDividerColor(Color.TRANSPARENT);
    }
}
