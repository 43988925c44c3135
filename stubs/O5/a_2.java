// Stand-in for an unidentified Flutter plugin that picks a document through an activity result (its code
// is not served), named only by its obfuscated name: the pending reply (f) and the URI it took (b).
package O5;

import android.net.Uri;

import io.flutter.plugin.common.MethodChannel;

public class a_2 {
    public MethodChannel.Result f;
    public Uri picked;

    public void b(Uri uri) {
        picked = uri;
    }
}
