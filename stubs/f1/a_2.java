// Stand-in for an obfuscated media3 value (f1.a_2) whose field r a merged lambda reads.
package f1;

public final class a_2 {
    public Object r;
}
