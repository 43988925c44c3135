/*
 * Holds one object, whose type the constructor picks, and serves it through three unrelated
 * contracts. The MarkerProperties setters cast it to MarkerOptions. The FutureCallback methods
 * cast it to o0_2 and hand it to J1_2. The h_2 methods treat it as a List of entries at time 0.
 * Each use works only when the stored object has the matching type; any other type throws
 * ClassCastException at the cast.
 */
package app.marker;

import A1.j_2;

import android.util.SparseArray;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.google.common.util.concurrent.FutureCallback;

import f2.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ConnectionPool;

import w6.J1_2;
import w6.o0_2;

public final class MarkerOptionsHolder implements MarkerProperties, h_2, FutureCallback<Object> {
    public final Object value;

    public MarkerOptionsHolder(Object value) {
        this.value = value;
    }

    // the selector decides which object this holder wraps
    public MarkerOptionsHolder(int i) {
        // Selectors 2, 3, 5 and 6 pick special objects; every other value, including 0, 1 and 4,
        // yields a fresh MarkerOptions, so the setters below work for those.
        switch (i) {
            case 2:
                // TimeUnit.MINUTES is a constant, so this null check always passes.
                Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
                value = new ConnectionPool();
                break;
            case 3:
                this.value = new SparseArray();
                break;
            case 5:
                // This ArrayList, or a List passed to the other constructor, is what k expects.
                this.value = new ArrayList();
                break;
            case 6:
                this.value = (ExtraSupportedSurfaceCombinationsQuirk) y.b_2.a.b(ExtraSupportedSurfaceCombinationsQuirk.class);
                break;
            default:
                this.value = new MarkerOptions();
                break;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // The result must be null or a Void, otherwise the cast throws ClassCastException before
        // J1_2 is reached.
        Void unused = (Void) result;
        o0_2 target = (o0_2) this.value;
        J1_2.b(null, target);
    }

    @Override
    public final void onFailure(Throwable error) {
        o0_2 target = (o0_2) this.value;
        J1_2.a(error, target);
    }

    // a single entry that starts at time 0
    @Override
    public final int d(long time) {
        // For example, d(-5) is 0, while d(0) or any later time is -1.
        return time >= 0 ? -1 : 0;
    }

    @Override
    public final long h(int i) {
        // Passes whether i is 0 to j_2.k, then returns 0 as the time for that index.
        j_2.k(i == 0);
        return 0L;
    }

    @Override
    public final List k(long time) {
        // Negative times get an empty list; from 0 on, the stored list itself is returned, not a
        // copy, so callers share it with this holder.
        return time >= 0 ? (List) this.value : Collections.emptyList();
    }

    @Override
    public final int l() {
        return 1;
    }

    @Override
    public final void setAlpha(float alpha) {
        ((MarkerOptions) value).alpha(alpha);
    }

    @Override
    public final void setDraggable(boolean draggable) {
        ((MarkerOptions) value).draggable(draggable);
    }

    @Override
    public final void setFlat2(boolean flat) {
        ((MarkerOptions) value).setFlat(flat);
    }

    @Override
    public final void setAnchor(float anchorU, float anchorV) {
        ((MarkerOptions) value).anchor(anchorU, anchorV);
    }

    @Override
    public final void setTitle(String title) {
        ((MarkerOptions) value).title(title);
    }


    @Override
    public final void setPosition(LatLng latLng) {
        ((MarkerOptions) value).position(latLng);
    }

    @Override
    public final void setClickable(boolean clickable) {
    }

    @Override
    public final void setRotateAngle(float angle) {
        ((MarkerOptions) value).rotateAngle(angle);
    }

    @Override
    public final void setSnippet(String snippet) {
        ((MarkerOptions) value).snippet(snippet);
    }

    @Override
    public final void setZIndex(float zIndex) {
        ((MarkerOptions) value).zIndex(zIndex);
    }

    @Override
    public final void setIcon(BitmapDescriptor bitmapDescriptor) {
        ((MarkerOptions) value).icon(bitmapDescriptor);
    }

    @Override
    public final void setInfoWindowEnabled(boolean enabled) {
        ((MarkerOptions) value).infoWindowEnable(enabled);
    }

    @Override
    public final void setVisible(boolean visible) {
        ((MarkerOptions) value).visible(visible);
    }


}
