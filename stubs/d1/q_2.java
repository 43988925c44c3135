// Stand-in for media3's Metadata (obfuscated d1.q_2): a list of entries; media3 is not served.
package d1;

public final class q_2 {
    public interface a_2 {
    }

    public final a_2[] entries;

    public q_2(a_2[] entries) {
        this.entries = entries;
    }
}
