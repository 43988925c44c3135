// Stand-in for a Google Play services location-settings response (not served), named only by its
// obfuscated name: the usable location sources (a.b: GPS a, network b).
package w4;

public class e_2 {
    public static final class States {
        public boolean a;
        public boolean b;
    }

    public static final class Result {
        public States b;
    }

    public final Result a = new Result();
}
