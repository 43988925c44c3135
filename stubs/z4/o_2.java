// Stand-in for Google Play services' Task (not served), named only by its obfuscated name: whether it
// succeeded (b) and its result (a).
package z4;

public interface o_2<T> {
    boolean b();

    T a();
}
