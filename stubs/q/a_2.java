// Stand-in for an obfuscated library function interface (q.a_2) that the merged lambda classes implement.
package q;

public interface a_2 {
    Object apply_2(Object value);
}
