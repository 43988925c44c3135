// Stand-in for Google Play services' task completion listener (not served), named only by its obfuscated name.
package z4;

public interface b_2<T> {
    void c(o_2<T> task);
}
