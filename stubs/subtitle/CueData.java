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

    public final CueBuilder values;

    private CueData(CueBuilder values) {
        this.values = values;
    }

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
