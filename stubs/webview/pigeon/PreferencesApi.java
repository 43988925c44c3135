// Stand-in for shared_preferences' legacy plugin API (the plugin's code is not served): the preferences
// it edits.
package webview.pigeon;

import android.content.SharedPreferences;

public class PreferencesApi {
    public final SharedPreferences preferences;

    public PreferencesApi(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
