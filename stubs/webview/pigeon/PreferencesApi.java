// Stand-in for shared_preferences' legacy plugin API (the plugin's code is not served): the preferences
// it edits.
package webview.pigeon;

import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class PreferencesApi {
    public final SharedPreferences preferences;

    public PreferencesApi(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Boolean setEncodedStringList(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    /** Removes the keys that start with {@code prefix} (and, given a list, are in it); true once written. */
    public Boolean clear(String prefix, List<String> allowList) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith(prefix) && (allowList == null || allowList.contains(key))) {
                editor.remove(key);
            }
        }
        return editor.commit();
    }

    /** A string list as the text stored after the list prefix: the serialized list, in Base64. */
    public String encodeList(List<?> values) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(values == null ? null : new ArrayList<>(values));
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }
}
