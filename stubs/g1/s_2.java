// Stand-in for media3's ParsableByteArray (obfuscated g1.s_2): reads data[b..c); media3 is not served.
package g1;

import java.nio.charset.StandardCharsets;

public final class s_2 {
    public static final Object d = new Object();

    public byte[] a;
    public int b;
    public int c;

    public s_2(int limit, byte[] data) {
        this.a = data;
        this.c = limit;
    }

    /** Reads up to the next NUL byte (or the limit) and steps past it; null when nothing is left. */
    public String u() {
        if (b == c) {
            return null;
        }
        int end = b;
        while (end < c && a[end] != 0) {
            end++;
        }
        String value = new String(a, b, end - b, StandardCharsets.UTF_8);
        b = end < c ? end + 1 : end;
        return value;
    }

    /** Reads a big-endian 64-bit value. */
    public long t() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (a[b++] & 0xFF);
        }
        return value;
    }
}
