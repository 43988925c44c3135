// Stand-in for CameraX's camera runtime (its executors and handler thread) (CameraX), which no registry serves: called members only.
package app.platform;

import android.os.HandlerThread;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class CameraRuntime {
    public final ExecutorService schedulerExecutor;
    public final Executor cameraExecutor;
    public final HandlerThread handlerThread;

    public CameraRuntime(ExecutorService schedulerExecutor, Executor cameraExecutor, HandlerThread handlerThread) {
        this.schedulerExecutor = schedulerExecutor;
        this.cameraExecutor = cameraExecutor;
        this.handlerThread = handlerThread;
    }
}
