// Stand-in for CameraX's background fetch of a request (CameraX is not served; a camera is not rebuilt),
// named only by its obfuscated name: the fetch ends with no value.
package C;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class x0_2 implements Runnable {
    private final Object request;
    private final CallbackToFutureAdapter.Completer<Object> completer;
    private final int kind;

    public x0_2(Object request, CallbackToFutureAdapter.Completer<Object> completer, int kind) {
        this.request = request;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
