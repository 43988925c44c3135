// Stand-in for media3's Subtitle (obfuscated f2.h_2): cues by event time; media3 is not served.
package f2;

import java.util.List;

public interface h_2 {
    int d(long timeUs);

    long h(int index);

    List k(long timeUs);

    int l();
}
