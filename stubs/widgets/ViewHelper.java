// Stand-in for a view helper listener of the Material components (Material is not served here).
package widgets;

import android.view.View;

public final class ViewHelper {
    private ViewHelper() {
    }

    public interface Listener {
        boolean isFocused(View view);
    }
}
