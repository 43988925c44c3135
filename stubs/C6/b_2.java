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

    public Boolean b(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return intent.resolveActivity(a.getPackageManager()) != null;
    }
}
