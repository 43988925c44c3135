// Stand-in for CameraX's timeout future (CameraX is not served), named only by its obfuscated name: ends
// with the future's value, or with null once the timeout passes first.
package N;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class g_2 implements CallbackToFutureAdapter.Resolver<Object> {
    private final ListenableFuture<Object> future;
    private final ScheduledExecutorService scheduler;
    private final long timeoutMillis;

    public g_2(ListenableFuture<Object> future, ScheduledExecutorService scheduler, long timeoutMillis) {
        this.future = future;
        this.scheduler = scheduler;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        future.addListener(() -> {
            try {
                completer.set(future.get());
            } catch (Exception e) {
                completer.setException(e);
            }
        }, MoreExecutors.directExecutor());
        scheduler.schedule(() -> completer.set(null), timeoutMillis, TimeUnit.MILLISECONDS);
        return "TimeoutFuture[" + timeoutMillis + " ms]";
    }
}
