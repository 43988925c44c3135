// Stand-in for media3's Assertions (obfuscated A1.j_2); media3 is not served.
package A1;

public final class j_2 {
    public static void k(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
