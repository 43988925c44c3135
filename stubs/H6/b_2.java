// Stand-in for a library view-test interface (its library is not served), named only by its obfuscated name.
package H6;

import android.view.View;

public final class b_2 {
    private b_2() {
    }

    public interface b_3 {
        boolean d(View view);
    }
}
