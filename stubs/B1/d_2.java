// Stand-in for a media3 class that the copies name only by its obfuscated name (media3 is not served).
package B1;

public final class d_2 {
    private d_2() {
    }

    public interface c_2 {
    }
}
