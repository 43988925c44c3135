// Stand-in for webview_flutter_android's AndroidWebKitError (obfuscated G6.a_2): a Pigeon error.
package G6;

public class a_2 extends app.pigeon.PigeonError {
    public a_2(String code, String message, Object details) {
        super(code, message, details);
    }
}
