// Stand-in for a webview_flutter_android Pigeon API class (obfuscated G6.R0): the shared value its replies read.
package G6;

public final class R0 {
    public static final class b_2 {
        public static final Object h = new Object();

        /** The WebChromeClient's flag for a synchronous JavaScript-dialog answer. */
        public boolean e;
    }
}
