// Stand-in for media3's SEI reader (media3 is not served), named only by its obfuscated name: the consumer
// of one SEI payload.
package h1;

public final class i_2 {
    private i_2() {
    }

    public interface b_2 {
        void e(long timeUs, g1.s_2 data);
    }
}
