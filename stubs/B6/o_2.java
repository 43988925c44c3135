// Stand-in for shared_preferences' pigeon error (the plugin's code is not served), named only by its
// obfuscated name.
package B6;

public class o_2 extends RuntimeException {
}
