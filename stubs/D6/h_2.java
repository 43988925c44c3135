// Stand-in for video_player's pigeon FlutterError (the plugin's code is not served), named only by its
// obfuscated name.
package D6;

public class h_2 extends RuntimeException {
    public final String code;
    public final Object details;

    public h_2(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
