// Stand-in for shared_preferences' async API (the plugin's code is not served), named only by its
// obfuscated name: f reads one stored value.
package B6;

import android.content.SharedPreferences;

public class m_2 {
    private final SharedPreferences preferences;

    public m_2(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Object f(String key, p_2 options) {
        return preferences.getAll().get(key);
    }
}
