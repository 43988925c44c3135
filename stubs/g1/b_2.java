// Stand-in for a media3 two-argument callback (media3 is not served), named only by its obfuscated name.
package g1;

public final class b_2 {
    private b_2() {
    }

    public interface a_2 {
        void a(Object first, Object second);
    }
}
