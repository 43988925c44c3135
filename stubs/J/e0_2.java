// Stand-in for CameraX's DeferrableSurface (CameraX is not served), named only by its obfuscated name:
// its lock (a) and the completer of its close future (f).
package J;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class e0_2 {
    public final Object a = new Object();
    public CallbackToFutureAdapter.Completer<Object> f;
    /** The completer of its termination future. */
    public CallbackToFutureAdapter.Completer<Object> d;
}
