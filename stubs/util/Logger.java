// Stand-in for a library's log helper that the copies call (its library is not served).
package util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
