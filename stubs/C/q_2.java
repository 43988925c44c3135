// Stand-in for CameraX's void-future transform step (CameraX is not served), named only by its obfuscated
// name: ends the completer with no value once the future it listens to is done.
package C;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class q_2 implements Runnable {
    public final int kind;
    private final CallbackToFutureAdapter.Completer<Object> completer;

    public q_2(int kind, CallbackToFutureAdapter.Completer<Object> completer) {
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
