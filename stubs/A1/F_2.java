// Stand-in for merged CameraX steps (CameraX is not served; a camera is not rebuilt), named only by its
// obfuscated name: each step ends its completer with no value.
package A1;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class F_2 implements Runnable {
    private final Object owner;
    private final CallbackToFutureAdapter.Completer<Object> completer;
    public final int kind;

    public F_2(Object owner, CallbackToFutureAdapter.Completer<Object> completer, int kind) {
        this.owner = owner;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
