/*
 * The caller sets the toast's settings in public fields. Each show builds a new rounded text view
 * from them, converting dp and sp with the screen density. It wraps the view in a frame to hold
 * the margins and shows it as a custom toast.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast with its own look: text, colours, text size (sp), corner radius, padding and margin
 * (dp) and its place on screen. duration is 0 for short, 1 for long.
 */
public final class RestrictionInfoPopup {
    private final Context context;
    public String infoText = "";
    public int textColor = Color.WHITE;
    /**
     * This value is ARGB: semi-transparent black.
     */
    public int backgroundColor = 0xCC000000;
    public float textSize = 14f;
    public float cornerRadius = 8f;
    /**
     * show maps only 1 to a long toast; every other value, including this default, gives a short
     * one.
     */
    public int duration = Toast.LENGTH_SHORT;
    public int paddingLeft = 16;
    public int paddingTop = 16;
    public int paddingRight = 16;
    public int paddingBottom = 16;
    public int marginX;
    public int marginY;
    public int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    public int xOffset;
    public int yOffset = 100;

    public RestrictionInfoPopup(Context context) {
        this.context = context;
    }

    public void show() {
        float density = context.getResources().getDisplayMetrics().density;
        TextView text = new TextView(context);
        text.setText(infoText);
        text.setTextColor(textColor);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // Padding is in dp and converted to pixels. For example, 16 at density 2.0 gives 32
        // pixels, with any fraction truncated.
        text.setPadding((int) (paddingLeft * density), (int) (paddingTop * density),
                (int) (paddingRight * density), (int) (paddingBottom * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(cornerRadius * density);
        text.setBackground(background);
        // The frame is the text view's parent, so its layout params can carry the margins.
        FrameLayout frame = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins((int) (marginX * density), (int) (marginY * density), (int) (marginX * density), (int) (marginY * density));
        frame.addView(text, params);
        Toast toast = new Toast(context);
        toast.setView(frame);
        // Any value other than 1 falls back to short, so unexpected input still shows a toast.
        toast.setDuration(duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        // The offsets are passed as raw pixels and are not scaled by density. yOffset 100 with
        // bottom gravity places the toast 100 pixels up.
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }
}
