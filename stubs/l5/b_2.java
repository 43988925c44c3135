// Stand-in for Firebase encoders' EncodingException (not served), named only by its obfuscated name.
package l5;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
