// Stand-in for CameraX's camera runtime (CameraX, which no registry serves): its executors and
// handler thread.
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
