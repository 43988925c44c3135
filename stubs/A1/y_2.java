// Stand-in for media3's MediaSource (media3 is not served), named only by its obfuscated name: a media
// period's id (b_2).
package A1;

public final class y_2 {
    private y_2() {
    }

    public static final class b_2 {
    }
}
