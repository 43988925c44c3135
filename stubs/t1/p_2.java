// Stand-in for media3's MediaCodecInfo (obfuscated t1.p_2): the codec name.
package t1;

public final class p_2 {
    public final String a;

    public p_2(String name) {
        this.a = name;
    }
}
