/*
 * Pastes clipboard items into the text of the TextView that receives content, and consumes every
 * payload except those from the input method. The first item that yields text replaces the current
 * selection, and each later one goes in after a newline at the cursor. Items that yield no text
 * are dropped, yet the whole payload is still reported as handled.
 */
package content.receive;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

public final class ClipboardReceiver implements OnReceiveContentListener {
    @Override
    public final ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        // Payloads from source 2 are handed back unhandled.
        if (payload.getSource() == ContentInfoCompat.SOURCE_INPUT_METHOD) {
            // Returning the payload unconsumed leaves it to the default receive handling.
            return payload;
        }
        ContentInfoCompat info = payload;
        ClipData clip = info.getClip();
        int flags = info.getFlags();
        // The view must be a TextView holding an Editable, or these casts throw.
        TextView textView = (TextView) view;
        Editable text = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean hasSelectedText = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item itemAt = clip.getItemAt(i);
            CharSequence itemText;
            // Flag 1 asks for plain text without styling.
            if ((flags & 1) != 0) {
                itemText = itemAt.coerceToText(context);
                if (itemText instanceof Spanned) {
                    itemText = itemText.toString();
                }
            } else {
                itemText = itemAt.coerceToStyledText(context);
            }
            if (itemText != null) {
                // The first item replaces the selection, later ones are appended on new lines.
                if (!hasSelectedText) {
                    int selectionStart = Selection.getSelectionStart(text);
                    int selectionEnd = Selection.getSelectionEnd(text);
                    // Selection offsets are -1 when the text has no selection, so both are clamped
                    // to 0, and min and max put them in order; for a backwards selection from 7 to
                    // 3, the range 3 to 7 is replaced.
                    int max = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int max2 = Math.max(0, Math.max(selectionStart, selectionEnd));
                    // Moving the cursor to the end of the range first lets it shift past the
                    // inserted text, so the next item is appended after it.
                    Selection.setSelection(text, max2);
                    text.replace(max, max2, itemText);
                    hasSelectedText = true;
                } else {
                    text.insert(Selection.getSelectionEnd(text), "\n");
                    text.insert(Selection.getSelectionEnd(text), itemText);
                }
            }
        }
        // Null tells the framework nothing is left to handle.
        return null;
    }
}
