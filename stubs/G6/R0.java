// Stand-in for webview_flutter_android's WebChromeClient proxy API (obfuscated G6.R0): the API whose
// message handlers PigeonSetupBase sets up, and its WebChromeClient (b_2) with the flags the Dart side sets.
package G6;

import app.pigeon.PigeonRegistrar;
import app.pigeon.PigeonSetupBase;

public final class R0 extends PigeonSetupBase {
    public R0(PigeonRegistrar pigeonRegistrar) {
        super(pigeonRegistrar);
    }

    public static final class b_2 {
        /** The API the WebChromeClient reports to. */
        public final R0 api;

        public b_2(R0 api) {
            this.api = api;
        }

        /** The WebChromeClient's flag for a synchronous JavaScript-dialog answer. */
        public boolean e;
        /** The flag for a synchronous console-message answer. */
        public boolean d;
        /** The flag for a synchronous JavaScript-alert answer. */
        public boolean g;
        public boolean returnValueForOnShowFileChooser;
        public boolean returnValueForOnJsPrompt;
    }
}
