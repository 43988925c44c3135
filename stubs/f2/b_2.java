// Stand-in for media3's audio-config helper (media3 is not served; a media engine is not rebuilt),
// named only by its obfuscated name: the sample data passes on as it is.
package f2;

public final class b_2 {
    private b_2() {
    }

    public static byte[] a(byte[] data, int flags) {
        return data;
    }
}
