/*
 * Tears down the navigation screen's map resources in a fixed order: the navigation view, then the
 * navigation engine, then the route overlay icons and textures, and last the cross overlay. Each
 * field is set to null after its teardown, so a second call finds nothing left and does nothing.
 */
package app.poi;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.view.AMapModeCrossOverlay;

import java.util.HashMap;

import markers.RouteOverlayIcons;
import navigation2.NavigationPresenter;

public final class AmapNaviController extends NavigationPresenter {

    public final void releaseResources() {
        AMapNaviView aMapNaviView = this.naviView;
        if (aMapNaviView != null) {
            aMapNaviView.onDestroy();
            this.naviView = null;
        }

        AMapNavi aMapNavi = this.aMapNavi;
        // The engine is stopped before the static destroy call, and the field is cleared so
        // nothing calls into the destroyed instance afterwards.
        if (aMapNavi != null) {
            aMapNavi.stopNavi();
            AMapNavi.destroy();
            this.aMapNavi = null;
        }

        RouteOverlayIcons icons = this.naviIcons;
        if (icons != null) {
            HashMap overlays = icons.overlays;
            // Any throwable while clearing overlays or recycling bitmaps is printed and swallowed,
            // so the icon holder is still dropped and the cross overlay below is still hidden.
            try {
                // When the overlay map is null, overlay removal is skipped, but the bitmaps and
                // textures are still recycled.
                if (overlays != null) {
                    icons.removeOverlays();
                    overlays.clear();
                }
                BitmapDescriptor startIcon = icons.startIcon;
                if (startIcon != null) startIcon.recycle();
                BitmapDescriptor endIcon = icons.endIcon;
                // From here on each descriptor is recycled and its field nulled, so the holder no
                // longer points at a recycled bitmap.
                if (endIcon != null) { endIcon.recycle(); icons.endIcon = null; }
                BitmapDescriptor wayIcon = icons.wayIcon;
                if (wayIcon != null) { wayIcon.recycle(); icons.wayIcon = null; }
                BitmapDescriptor carIcon = icons.carIcon;
                if (carIcon != null) { carIcon.recycle(); icons.carIcon = null; }
                BitmapDescriptor arrowIcon = icons.arrowIcon;
                if (arrowIcon != null) { arrowIcon.recycle(); icons.arrowIcon = null; }
                BitmapDescriptor smoothTexture = icons.smoothTexture;
                if (smoothTexture != null) { smoothTexture.recycle(); icons.smoothTexture = null; }
                BitmapDescriptor slowTexture = icons.slowTexture;
                if (slowTexture != null) { slowTexture.recycle(); icons.slowTexture = null; }
                BitmapDescriptor jamTexture = icons.jamTexture;
                if (jamTexture != null) { jamTexture.recycle(); icons.jamTexture = null; }
                BitmapDescriptor defaultTexture = icons.defaultTexture;
                if (defaultTexture != null) { defaultTexture.recycle(); icons.defaultTexture = null; }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            this.naviIcons = null;
        }

        // The cross overlay is only hidden, and then the reference to it is dropped.
        AMapModeCrossOverlay aMapModeCrossOverlay = this.modeCrossOverlay;
        if (aMapModeCrossOverlay != null) {
            aMapModeCrossOverlay.hideCrossOverlay();
            this.modeCrossOverlay = null;
        }
    }
}
