// Stand-in for Google datatransport's Logging (not served), named only by its obfuscated name.
package Y3;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static String c(String tag) {
        return "TRuntime." + tag;
    }

    public static void b(String tag, String message, Throwable e) {
        Log.e(c(tag), message, e);
    }

    public static void a(String tag, String format, Object arg) {
        Log.d(c(tag), String.format(format, arg));
    }
}
