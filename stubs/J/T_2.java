// Stand-in for CameraX's CameraRepository (CameraX is not served), named only by its obfuscated name:
// its lock (a), cameras by id (b), cameras being released (c), the deinit future (d) and its completer (e).
package J;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.HashSet;

public class T_2 {
    public final Object a = new Object();
    public final HashMap<String, M_2> b = new HashMap<>();
    public final HashSet<M_2> c = new HashSet<>();
    public ListenableFuture<Object> d;
    public CallbackToFutureAdapter.Completer<Object> e;
}
