// Stand-in for webview_flutter_android's generated CookieManager API (the plugin's code is not served),
// named only by its obfuscated name: its registrar (a).
package G6;

import app.pigeon.PigeonRegistrar;

public class T_2 {
    public final PigeonRegistrar a;

    public T_2(PigeonRegistrar a) {
        this.a = a;
    }
}
