// Stand-in for Google Play services' task success listener (not served), named only by its obfuscated name.
package z4;

public interface d_2<T> {
    void a(T result);
}
