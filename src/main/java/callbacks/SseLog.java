/*
 * Writes SSE error messages to the Android log under one fixed tag.
 */
package callbacks;

import android.util.Log;

public final class SseLog {
    private SseLog() {
    }

    public static void error(String message) {
        Log.e("SSEClient--->", message);
    }
}
