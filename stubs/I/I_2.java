// Stand-in for a CameraX request whose completion future is attached later (CameraX is not served),
// named only by its obfuscated name.
package I;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class I_2 {
    public CallbackToFutureAdapter.Completer<Object> f;
    public CallbackToFutureAdapter.Completer<Object> e;
}
