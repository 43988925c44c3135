// Stand-in for CameraX's Futures helpers (CameraX is not served), named only by its obfuscated name: h
// hands a future's outcome to a completer.
package N;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class i_2 {
    private i_2() {
    }

    public static void h(boolean propagateCancel, ListenableFuture<Object> future,
                         CallbackToFutureAdapter.Completer<Object> completer, Executor executor) {
        future.addListener(() -> {
            if (future.isCancelled()) {
                completer.setCancelled();
                return;
            }
            try {
                completer.set(future.get());
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (InterruptedException e) {
                completer.setException(e);
            }
        }, executor);
        if (propagateCancel) {
            completer.addCancellationListener(() -> future.cancel(true), executor);
        }
    }
}
