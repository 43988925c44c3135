// Stand-in for an obfuscated library function interface (e5.c_2) that the merged lambda classes implement.
package e5;

public interface c_2 {
    Object apply_2(Object value);
}
