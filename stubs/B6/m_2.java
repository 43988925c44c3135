// Stand-in for shared_preferences' async API (the plugin's code is not served), named only by its
// obfuscated name: f reads one stored value.
package B6;

import android.content.SharedPreferences;

public class m_2 {
    private final SharedPreferences preferences;

    public m_2(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Removes the given keys, or every key when none are given. */
    public void i(java.util.List<String> keys, p_2 options) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (keys == null || keys.contains(key)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    public Object f(String key, p_2 options) {
        return preferences.getAll().get(key);
    }
}
