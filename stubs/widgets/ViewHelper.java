// Stand-in for a view helper listener that the copies name (Material is served, but none of its public types matches it).
package widgets;

import android.view.View;

public final class ViewHelper {
    private ViewHelper() {
    }

    public interface Listener {
        boolean isFocused(View view);
    }
}
