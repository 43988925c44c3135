// Stand-in for a webview_flutter_android Pigeon API class (obfuscated G6.R0): the shared value its replies read.
package G6;

public final class R0 {
    /** The registrar of the WebChromeClient API. */
    public app.pigeon.PigeonRegistrar a;

    public static final class b_2 {
        public static final Object h = new Object();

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
    }
}
