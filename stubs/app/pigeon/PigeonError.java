// Stand-in for webview_flutter_android's generated pigeon error (code, message, details) that a reply carries.
package app.pigeon;

public class PigeonError extends RuntimeException {
    public final String code;
    public final Object details;

    public PigeonError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
