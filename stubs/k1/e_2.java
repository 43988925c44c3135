// Stand-in for media3's DecoderCounters (media3 is not served), named only by its obfuscated name.
package k1;

public class e_2 {
}
