// Stand-in for media3's MediaLoadData (obfuscated A1.w_2).
package A1;

public final class w_2 {
}
