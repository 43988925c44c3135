// Stand-in for CameraX's immutable ZoomState value (CameraX is not served), named only by its obfuscated name.
package O;

public final class a_2 implements C.E0_2 {
    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float linearZoom;

    public a_2(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    @Override
    public float c() {
        return zoomRatio;
    }
}
