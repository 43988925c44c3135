// Stand-in for media3's Util (media3 is not served), named only by its obfuscated name.
package g1;

public final class F_2 {
    private F_2() {
    }

    /** {@code value} held within [min, max]. */
    public static long k(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
