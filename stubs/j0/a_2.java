// Stand-in for an obfuscated library owner (j0.a_2) whose lookup c gives a value by key.
package j0;

public final class a_2 {
    public interface Lookup {
        Object t(int key);
    }

    public Lookup c;
}
