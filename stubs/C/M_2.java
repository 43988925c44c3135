// Stand-in for a merged CameraX step (CameraX is not served; a camera is not rebuilt), named only by its
// obfuscated name: a database's queued operation runs on it; a step handed a completer ends it with no value.
package C;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class M_2 implements Runnable {
    private final Object first;
    private final Object second;
    public final int kind;

    public M_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        if (first instanceof app.database.QueuedTaskHolder) {
            ((app.database.QueuedTaskHolder) first).execute((app.operations.Operation) second);
        } else if (second instanceof CallbackToFutureAdapter.Completer) {
            ((CallbackToFutureAdapter.Completer<Object>) second).set(null);
        }
    }
}
