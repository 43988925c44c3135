// Stand-in for Amap's map renderer, native code that can't load on the JVM: a Robolectric shadow
// of AMapNaviView. getMap() gives a real AMap over a do-nothing IAMap, so the SDK's own markers,
// polylines and overlays run on it; nothing is drawn. The view reports itself loaded once its
// listener is set, as the renderer does once the map has loaded.
package amap;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.interfaces.IGlOverlayLayer;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.autonavi.amap.mapcore.interfaces.IUiSettings;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(AMapNaviView.class)
public class ShadowAMapNaviView extends ShadowViewGroup {
    private AMap map;
    private int overlayCount;

    /** An implementation of the interface whose members all answer their return type's default. */
    static <T> T inert(Class<T> type, InvocationHandler answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            Object answer = answers == null ? null : answers.invoke(proxy, method, args);
            Class<?> returns = method.getReturnType();
            return answer != null || !returns.isPrimitive() || returns == void.class ? answer : Array.get(Array.newInstance(returns, 1), 0);
        }));
    }

    @Implementation
    protected AMap getMap() throws ReflectiveOperationException {
        if (map == null) {
            IGlOverlayLayer layer = inert(IGlOverlayLayer.class, null);
            IAMap renderer = inert(IAMap.class, (proxy, method, args) -> switch (method.getName()) {
                case "addMarker" -> new Marker(layer, (MarkerOptions) args[0], "Marker" + ++overlayCount);
                case "addPolyline" -> new Polyline(layer, (PolylineOptions) args[0], "Polyline" + ++overlayCount);
                case "getAMapUiSettings" -> new UiSettings(inert(IUiSettings.class, null));
                default -> null;
            });
            Constructor<AMap> create = AMap.class.getDeclaredConstructor(IAMap.class);
            create.setAccessible(true);
            map = create.newInstance(renderer);
        }
        return map;
    }

    @Implementation
    protected void setAMapNaviViewListener(AMapNaviViewListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onNaviViewLoaded);
    }
}
