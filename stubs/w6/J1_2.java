// Stand-in for obfuscated kotlinx.coroutines completion helpers (w6.J1_2): complete a target with a value or an error.
package w6;

public final class J1_2 {
    public static void b(Object result, o0_2 target) {
        target.result = result;
        target.completed = true;
    }

    public static void a(Throwable error, o0_2 target) {
        target.error = error;
        target.completed = true;
    }
}
