// Stand-in for media3's CEA-608/708 SEI helper (media3 is not served; a media engine is not rebuilt),
// named only by its obfuscated name: SEI caption data is read and dropped.
package I1;

public final class f_2 {
    private f_2() {
    }

    public static void a(long timeUs, g1.s_2 data, Object[] outputs) {
    }
}
