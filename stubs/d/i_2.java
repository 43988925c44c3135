// Stand-in for an obfuscated library holder (d.i_2) whose static accessor j reads what it holds.
package d;

public final class i_2 {
    public Object value;

    public static Object j(i_2 holder) {
        return holder.value;
    }
}
