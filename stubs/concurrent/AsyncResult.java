// Stand-in for Guava's ListenableFuture as CameraX uses it (CameraX is not served).
package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface AsyncResult<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
