// Stand-in for CameraX's CameraInternal (CameraX is not served; a camera is not rebuilt), named only by
// its obfuscated name.
package J;

import com.google.common.util.concurrent.ListenableFuture;

public interface M_2 {
    ListenableFuture<?> release();
}
