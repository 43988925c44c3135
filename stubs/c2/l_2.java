// Stand-in for a media3 value type (media3 is not served), named only by its obfuscated name.
package c2;

public class l_2 {
}
