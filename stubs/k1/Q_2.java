// Stand-in for media3's analytics collector (media3 is not served), named only by its obfuscated name: its
// media-period queue tracker (c), told the new queue and reading period.
package k1;

import java.util.List;

public class Q_2 {
    public static final class Tracker {
        public List<?> queue;
        public A1.y_2.b_2 readingPeriod;

        public void E(List<?> queue, A1.y_2.b_2 readingPeriod) {
            this.queue = queue;
            this.readingPeriod = readingPeriod;
        }
    }

    public final Tracker c = new Tracker();
}
