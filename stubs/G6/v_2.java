// Stand-in for webview_flutter_android's CookieManager proxy API (the plugin's code is not served), named
// only by its obfuscated name.
package G6;

import app.pigeon.PigeonRegistrar;

public class v_2 extends T_2 {
    public v_2(PigeonRegistrar a) {
        super(a);
    }
}
