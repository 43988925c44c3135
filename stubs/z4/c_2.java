// Stand-in for Google Play services' task failure listener (not served), named only by its obfuscated name.
package z4;

public interface c_2 {
    void c(Exception e);
}
