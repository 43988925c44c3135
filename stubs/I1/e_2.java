// Stand-in for media3's binary-search seeker (media3 is not served), named only by its obfuscated name:
// its converter from a seek time to the target it searches for.
package I1;

public final class e_2 {
    private e_2() {
    }

    public interface d_2 {
        long c(long timeUs);
    }
}
