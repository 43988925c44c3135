// Stand-in for media3's MediaCodecUtil (obfuscated t1.t_2): its codec ScoreProvider.
package t1;

public final class t_2 {
    public interface d_2 {
        int a(Object codecInfo);
    }
}
