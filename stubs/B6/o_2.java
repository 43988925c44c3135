// Stand-in for shared_preferences' pigeon error (the plugin's code is not served), named only by its
// obfuscated name: a pigeon error.
package B6;

public class o_2 extends app.pigeon.PigeonError {
    public o_2(String code, String message, Object details) {
        super(code, message, details);
    }
}
