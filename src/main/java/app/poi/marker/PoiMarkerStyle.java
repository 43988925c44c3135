package app.poi.marker;

/**
 * How a POI or way-point marker is drawn: a selected marker is larger and sits above the others.
 */
public enum PoiMarkerStyle {
    normal(1f, 10f),
    selected(1.3f, 20f);

    public final float scale;
    private final float zIndex;

    PoiMarkerStyle(float scale, float zIndex) {
        this.scale = scale;
        this.zIndex = zIndex;
    }

    public float zIndex() {
        return zIndex;
    }
}
