// Stand-in for camera2-interop's add-options step (CameraX is not served; a camera is not rebuilt),
// named only by its obfuscated name: the step ends with no value.
package B;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class b_2 implements Runnable {
    private final Object options;
    private final CallbackToFutureAdapter.Completer<Object> completer;
    public final int kind;

    public b_2(Object options, CallbackToFutureAdapter.Completer<Object> completer, int kind) {
        this.options = options;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
