// Stand-in for CameraX's Logger (app.platform.AppLog); CameraX is not served.
package app.platform;

import android.util.Log;

public final class AppLog {
    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
