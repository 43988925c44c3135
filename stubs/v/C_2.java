// Stand-in for CameraX's still-capture future holder (CameraX is not served), named only by its obfuscated
// name: the completer the capture ends.
package v;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class C_2 {
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public C_2(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }
}
