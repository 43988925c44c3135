// Stand-in for a Google Play services location-settings response (not served), named only by its
// obfuscated name.
package w4;

public class e_2 {
}
