// Stand-in for androidx.webkit's WebSettings adapter (not served here), named only by its obfuscated name:
// the feature flag that i sets.
package B2;

import android.webkit.WebSettings;

public class n_2 {
    public final WebSettings settings;
    public boolean enabled;

    public n_2(WebSettings settings) {
        this.settings = settings;
    }

    public static n_2 a(WebSettings settings) {
        return new n_2(settings);
    }

    public void i(boolean enabled) {
        this.enabled = enabled;
    }
}
