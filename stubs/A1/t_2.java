// Stand-in for media3's LoadEventInfo (obfuscated A1.t_2).
package A1;

public final class t_2 {
}
