// Stand-in for an obfuscated media3 value (B1.h_2) whose field a a merged lambda reads.
package B1;

public final class h_2 {
    public Object a;
}
