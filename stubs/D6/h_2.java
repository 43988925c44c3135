// Stand-in for video_player's pigeon FlutterError (the plugin's code is not served), named only by its
// obfuscated name: a pigeon error.
package D6;

public class h_2 extends app.pigeon.PigeonError {
    public h_2(String code, String message, Object details) {
        super(code, message, details);
    }
}
