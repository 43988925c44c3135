// Stand-in for CameraX's Logger (CameraX, which no registry serves).
package app.platform;

import android.util.Log;

public final class AppLog {
    public static void d(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
