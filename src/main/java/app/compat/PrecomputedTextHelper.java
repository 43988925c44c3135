/*
 * Calls build on the given parameters builder and discards the result.
 */
package app.compat;

import android.text.PrecomputedText;

public final class PrecomputedTextHelper {

    public static void buildParams(PrecomputedText.Params.Builder bldr) {
        bldr.build();
    }
}
