// Stand-in for shared_preferences' async options (the plugin's code is not served), named only by its
// obfuscated name.
package B6;

public class p_2 {
}
