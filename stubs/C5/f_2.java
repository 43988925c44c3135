// Stand-in for a CameraX step that ends a future (CameraX is not served), named only by its obfuscated
// name: the step C.x0_2 stands for.
package C5;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class f_2 extends C.x0_2 {
    public f_2(Object owner, CallbackToFutureAdapter.Completer<Object> completer, int kind) {
        super(owner, completer, kind);
    }
}
