// Stand-in for CameraX's background steps that end a future (CameraX is not served; a camera is not
// rebuilt), named only by its obfuscated name: the step ends its completer with no value. A1.F_2, B.b_2,
// C.q_2 and C5.f_2 are the same step under other names.
package C;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class x0_2 implements Runnable {
    public final Object owner;
    private final CallbackToFutureAdapter.Completer<Object> completer;
    public final int kind;

    public x0_2(Object owner, CallbackToFutureAdapter.Completer<Object> completer, int kind) {
        this.owner = owner;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
