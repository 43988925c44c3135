package app.poi.marker;

import app.route.NaviPointInfo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;

/**
 * The way-point markers of the planned route: a numbered circle per way point (1 for the first).
 * When the map is zoomed out (Mode.COMPACT) the circles shrink and lose their numbers.
 */
public final class PassByOverlayManager {
    public enum Mode { NORMAL, COMPACT }

    /** The object of a way-point marker: the point and its position in points. */
    public static final class WayPointMarker {
        public NaviPointInfo point;
        public int index;
    }

    public ArrayList<Marker> markers;
    public Mode mode;
    public int selectedIndex;
    public AMap aMap;
    public ArrayList<NaviPointInfo> points;
    public Context context;

    public BitmapDescriptor createIcon(PoiMarkerStyle style, int index) {
        float density = context.getResources().getDisplayMetrics().density * style.scale;
        int size = (int) ((mode == Mode.COMPACT ? 12 : 28) * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(255, 140, 0));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        if (mode != Mode.COMPACT) {
            paint.setColor(Color.WHITE);
            paint.setTextSize(size * 0.6f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.valueOf(index + 1), size / 2f, size / 2f - (paint.ascent() + paint.descent()) / 2, paint);
        }
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /** Draws every marker in its style: selected or normal, in the current mode. */
    public void render() {
        for (int i = 0; i < markers.size(); i++) {
            PoiMarkerStyle style = i == selectedIndex ? PoiMarkerStyle.selected : PoiMarkerStyle.normal;
            markers.get(i).setIcon(createIcon(style, i));
            markers.get(i).setZIndex(style.zIndex());
        }
    }
}
