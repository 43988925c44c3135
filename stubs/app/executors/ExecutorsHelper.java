// Stand-in for CameraX's CameraXExecutors (CameraX, which no registry serves).
package app.executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorsHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Executor mainThreadExecutor() {
        return MAIN::post;
    }
}
