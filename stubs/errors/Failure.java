// Stand-in for webview_flutter_android's generated pigeon `wrapError` (the plugin's code is not served):
// turns a Throwable into the three-element error reply that the Dart side reads.
package errors;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

import app.pigeon.PigeonError;

public final class Failure {
    private Failure() {
    }

    public static ArrayList<Object> wrap(Throwable exception) {
        if (exception instanceof PigeonError) {
            PigeonError error = (PigeonError) exception;
            return new ArrayList<>(Arrays.asList(error.code, error.getMessage(), error.details));
        }
        return new ArrayList<>(Arrays.asList(exception.getClass().getSimpleName(), exception.toString(),
                "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception)));
    }
}
