// Stand-in for media3's custom-span bundler (media3 is not served): one span of a cue's text as a
// Bundle, read back by the cue's Bundle reader through the same CustomSpanKeys.
package spans;

import android.os.Bundle;
import android.text.Spanned;

import subtitle.CustomSpanKeys;

public final class SpanEncoder {
    /** The cue key the encoded spans are listed under. */
    public static final String spanKey = subtitle.CueData.FIELD_CUSTOM_SPANS;

    private SpanEncoder() {
    }

    public static Bundle encodeSpan(Spanned spanned, Object span, int type, Bundle params) {
        Bundle bundle = new Bundle();
        bundle.putInt(CustomSpanKeys.FIELD_START_INDEX, spanned.getSpanStart(span));
        bundle.putInt(CustomSpanKeys.FIELD_END_INDEX, spanned.getSpanEnd(span));
        bundle.putInt(CustomSpanKeys.FIELD_FLAGS, spanned.getSpanFlags(span));
        bundle.putInt(CustomSpanKeys.FIELD_TYPE, type);
        if (params != null) {
            bundle.putBundle(CustomSpanKeys.FIELD_PARAMS, params);
        }
        return bundle;
    }
}
