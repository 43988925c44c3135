// Stand-in for CameraX's capture session (CameraX is not served), named only by its obfuscated name: its
// lock (a) and the completer of its release (l).
package v;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class e0_2 {
    public final Object a = new Object();
    public CallbackToFutureAdapter.Completer<Object> l;
}
