// Stand-in for webview_flutter_android's generated JavaScriptChannel API (the plugin's code is not served),
// named only by its obfuscated name: its registrar (a).
package G6;

import app.pigeon.PigeonRegistrar;

public class J_2 {
    public final PigeonRegistrar a;

    public J_2(PigeonRegistrar a) {
        this.a = a;
    }
}
