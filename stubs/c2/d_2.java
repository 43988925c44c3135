// Stand-in for a media3 type (media3 is not served), named only by its obfuscated name.
package c2;

public class d_2 {
}
