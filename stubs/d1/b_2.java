// Stand-in for a media3 value a player listener gets (media3 is not served), named only by its obfuscated name.
package d1;

public class b_2 {
}
