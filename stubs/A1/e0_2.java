// Stand-in for webview_flutter_android's Pigeon error factory (obfuscated A1.e0_2).
package A1;

public final class e0_2 {
    public static G6.a_2 d(String code, String message, String details) {
        return new G6.a_2(code, message, details);
    }
}
