// Stand-in for CameraX's session-config update step (CameraX is not served; a camera is not rebuilt),
// named only by its obfuscated name: the update ends with no value.
package C5;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class f_2 implements Runnable {
    private final Object session;
    private final CallbackToFutureAdapter.Completer<Object> completer;
    private final int kind;

    public f_2(Object session, CallbackToFutureAdapter.Completer<Object> completer, int kind) {
        this.session = session;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
