// Stand-in for url_launcher's plugin API (the plugin's code is not served), named only by its obfuscated
// name: whether some app can open a URL.
package C6;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class b_2 {
    public final Context a;

    public b_2(Context a) {
        this.a = a;
    }

    /** Opens the URL in an app that views it; false when none does. */
    public Boolean e(String url, Boolean allowCustomTab, a_2.e_2 webViewOptions, a_2.a_3 browserOptions) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            a.startActivity(intent);
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            return false;
        }
    }

    public Boolean b(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return intent.resolveActivity(a.getPackageManager()) != null;
    }
}
