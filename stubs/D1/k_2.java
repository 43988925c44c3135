// Stand-in for media3's DefaultTrackSelector (media3 is not served), named only by its obfuscated name:
// its parameters (d_2), a track's info (b_2) and the factory of track infos (h_2.a_2).
package D1;

import java.util.List;

public final class k_2 {
    private k_2() {
    }

    public static class d_2 {
    }

    public static class b_2 {
        public final int rendererIndex;
        public final d1.A_2 trackGroup;
        public final int trackIndex;
        public final d_2 parameters;
        public final int formatSupport;

        public b_2(int rendererIndex, d1.A_2 trackGroup, int trackIndex, d_2 parameters, int formatSupport) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.parameters = parameters;
            this.formatSupport = formatSupport;
        }
    }

    public static final class h_2 {
        private h_2() {
        }

        public interface a_2<T> {
            List<T> c(int rendererIndex, d1.A_2 trackGroup, int[] formatSupports);
        }
    }
}
