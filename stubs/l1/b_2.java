// Stand-in for media3's AnalyticsListener (obfuscated l1.b_2) and its EventTime.
package l1;

public interface b_2 {
    final class a_2 {
    }
}
