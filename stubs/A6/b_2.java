// Stand-in for webview_flutter_android's setSynchronousReturnValueForOnJsPrompt message handler (the
// plugin's code is not served), named only by its obfuscated name: A6.f_2's handler, kind 13.
package A6;

public final class b_2 extends f_2 {
    public b_2(int kind, Object api) {
        super(kind, api);
    }
}
