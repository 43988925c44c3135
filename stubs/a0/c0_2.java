// Stand-in for CameraX's VideoEncoderSession (CameraX is not served), named only by its obfuscated name:
// the completer of its release future (k).
package a0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class c0_2 {
    public CallbackToFutureAdapter.Completer<Object> k;
    public CallbackToFutureAdapter.Completer<Object> m;
}
