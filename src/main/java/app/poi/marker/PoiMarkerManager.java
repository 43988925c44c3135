package app.poi.marker;

import app.navigation.PoiCategory;
import app.route.RoutePoiWrapper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;

/**
 * The markers of one route-POI search result: one marker per POI, labelled with its title and
 * coloured by category. The selected POI is drawn larger and above the others; when the map is
 * zoomed out (DisplayMode.COMPACT) the labels give way to plain dots.
 */
public final class PoiMarkerManager {
    public enum DisplayMode { NORMAL, COMPACT }

    /** The object of a marker that stands for several POIs. */
    public static final class ClusterItem {
    }

    public ArrayList<Marker> markers;
    public DisplayMode displayMode;
    public int selectedIndex;
    public PoiCategory category;
    public AMap aMap;
    public ArrayList<RoutePoiWrapper> pois;
    public Context context;

    public BitmapDescriptor createIcon(RoutePoiWrapper poi, PoiMarkerStyle style) {
        float density = context.getResources().getDisplayMetrics().density * style.scale;
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(category == null ? Color.DKGRAY : category.color);
        if (displayMode == DisplayMode.COMPACT) {
            int size = (int) (12 * density);
            Bitmap dot = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            new Canvas(dot).drawCircle(size / 2f, size / 2f, size / 2f, fill);
            return BitmapDescriptorFactory.fromBitmap(dot);
        }
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.WHITE);
        text.setTextSize(13 * density);
        String title = poi.getTitle() == null ? "" : poi.getTitle();
        int pad = (int) (6 * density);
        int width = (int) text.measureText(title) + 2 * pad;
        int height = (int) (text.getTextSize() + 2 * pad);
        Bitmap label = Bitmap.createBitmap(Math.max(width, 1), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(label);
        canvas.drawRoundRect(new RectF(0, 0, width, height), pad, pad, fill);
        canvas.drawText(title, pad, pad - text.ascent(), text);
        return BitmapDescriptorFactory.fromBitmap(label);
    }

    /** Draws every marker in its style: selected or normal, in the current display mode. */
    public void addMarkers() {
        for (int i = 0; i < markers.size(); i++) {
            PoiMarkerStyle style = i == selectedIndex ? PoiMarkerStyle.selected : PoiMarkerStyle.normal;
            Marker marker = markers.get(i);
            marker.setIcon(createIcon(pois.get(i), style));
            marker.setZIndex(style.zIndex());
        }
    }

    public void clearMarkers() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    public void select(int index) {
        selectedIndex = index;
        addMarkers();
    }

    /** Once navigation runs, no POI stays highlighted. */
    public void onNaviStarted() {
        select(-1);
    }
}
