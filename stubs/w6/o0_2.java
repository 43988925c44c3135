// Stand-in for an obfuscated kotlinx.coroutines completion target (w6.o0_2): holds the outcome it is given.
package w6;

public class o0_2 {
    public Object result;
    public Throwable error;
    public boolean completed;
}
