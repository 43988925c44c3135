// Stand-in for a media3 sample collector (media3 is not served), named only by its obfuscated name:
// queued samples (c), the start time (j) and the samples it outputs.
package f2;

import java.util.ArrayList;

public class k_2 {
    public static final class a_2 {
        public final long timeUs;
        public final byte[] data;

        public a_2(long timeUs, byte[] data) {
            this.timeUs = timeUs;
            this.data = data;
        }
    }

    public final ArrayList<a_2> c = new ArrayList<>();
    public final ArrayList<a_2> output = new ArrayList<>();
    public long j = -9223372036854775807L;

    public void g(a_2 sample) {
        output.add(sample);
    }
}
