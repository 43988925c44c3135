// Stand-in for CameraX's void-future transform step (CameraX is not served), named only by its obfuscated
// name: the step C.x0_2 stands for, run once the future it listens to is done.
package C;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class q_2 extends x0_2 {
    public q_2(int kind, CallbackToFutureAdapter.Completer<Object> completer) {
        super(null, completer, kind);
    }
}
