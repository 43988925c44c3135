// Stand-in for CameraX's CameraRepository (CameraX, which no registry serves): the cameras still
// releasing and the deinit future.
package app.cameraimpl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Set;

public class CameraRegistry {
    public final Object lock = new Object();
    public final Set<CameraHandle> releasingCameras = new HashSet<>();
    public CallbackToFutureAdapter.Completer<Void> deinitCompleter;
    public ListenableFuture<Void> deinitFuture;
}
