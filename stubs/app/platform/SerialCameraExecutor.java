// Stand-in for CameraX's camera executor (CameraX, which no registry serves).
package app.platform;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class SerialCameraExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService delegate;

    public SerialCameraExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
