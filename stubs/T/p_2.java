// Stand-in for CameraX's SurfaceOutputImpl (CameraX is not served), named only by its obfuscated name: the
// completer of its close future (l).
package T;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class p_2 {
    public CallbackToFutureAdapter.Completer<Object> l;
}
