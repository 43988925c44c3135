// Stand-in for CameraX's CameraControl (CameraX is not served; a camera is not rebuilt), named only by its
// obfuscated name: l sets the exposure compensation index.
package C;

import com.google.common.util.concurrent.ListenableFuture;

public interface n_2 {
    ListenableFuture<Object> l(int index);
}
