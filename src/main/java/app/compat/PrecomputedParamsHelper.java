/*
 * Builds a precomputed-text parameters builder from the given paint, ready for further options.
 */
package app.compat;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class PrecomputedParamsHelper {

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }
}
