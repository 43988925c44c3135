// Stand-in for media3's Cue (media3 is not served): a subtitle cue, its builder and its Bundle keys.
package subtitle;

import android.graphics.Bitmap;
import android.text.Layout;

public final class CueData {
    public static final String FIELD_TEXT = "text";
    public static final String FIELD_CUSTOM_SPANS = "customSpans";
    public static final String FIELD_TEXT_ALIGNMENT = "textAlignment";
    public static final String FIELD_MULTI_ROW_ALIGNMENT = "multiRowAlignment";
    public static final String FIELD_BITMAP_PARCELABLE = "bitmapParcelable";
    public static final String FIELD_BITMAP_BYTES = "bitmapBytes";
    public static final String FIELD_LINE = "line";
    public static final String FIELD_LINE_TYPE = "lineType";
    public static final String FIELD_LINE_ANCHOR = "lineAnchor";
    public static final String FIELD_POSITION = "position";
    public static final String FIELD_POSITION_ANCHOR = "positionAnchor";
    public static final String FIELD_TEXT_SIZE = "textSize";
    public static final String FIELD_TEXT_SIZE_TYPE = "textSizeType";
    public static final String FIELD_SIZE = "size";
    public static final String FIELD_BITMAP_HEIGHT = "bitmapHeight";
    public static final String FIELD_WINDOW_COLOR = "windowColor";
    public static final String FIELD_WINDOW_COLOR_SET = "windowColorSet";
    public static final String FIELD_VERTICAL_TYPE = "verticalType";
    public static final String FIELD_SHEAR_DEGREES = "shearDegrees";
    public static final String FIELD_Z_INDEX = "zIndex";

    public final CharSequence text;
    public final Bitmap bitmap;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final int textSizeType;
    public final float textSize;
    public final float size;
    public final float bitmapHeight;
    public final boolean windowColorSet;
    public final int windowColor;
    public final int verticalType;
    public final float shearDegrees;
    public final int zIndex;

    /**
     * Copies the builder's fields with no check, unlike media3, whose Cue requires exactly one of
     * text or bitmap to be set.
     */
    private CueData(CueBuilder b) {
        text = b.text;
        bitmap = b.bitmap;
        textAlignment = b.textAlignment;
        multiRowAlignment = b.multiRowAlignment;
        line = b.line;
        lineType = b.lineType;
        lineAnchor = b.lineAnchor;
        position = b.position;
        positionAnchor = b.positionAnchor;
        textSizeType = b.textSizeType;
        textSize = b.textSize;
        size = b.size;
        bitmapHeight = b.bitmapHeight;
        windowColorSet = b.windowColorSet;
        windowColor = b.windowColor;
        verticalType = b.verticalType;
        shearDegrees = b.shearDegrees;
        zIndex = b.zIndex;
    }

    /**
     * Fields here start at zero, null or false and are set directly, while media3's Builder keeps
     * them private behind setters and starts dimensions and types as unset and the window color as
     * black.
     */
    public static final class CueBuilder {
        public CharSequence text;
        public Bitmap bitmap;
        public Layout.Alignment textAlignment;
        public Layout.Alignment multiRowAlignment;
        public float line;
        public int lineType;
        public int lineAnchor;
        public float position;
        public int positionAnchor;
        public float textSize;
        public int textSizeType;
        public float size;
        public float bitmapHeight;
        public int windowColor;
        public boolean windowColorSet;
        public int verticalType;
        public float shearDegrees;
        public int zIndex;

        public CueData build() {
            return new CueData(this);
        }
    }
}
