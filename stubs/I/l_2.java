// Stand-in for a CameraX capture step result (CameraX is not served), named only by its obfuscated name:
// a() is the future of the step that follows.
package I;

import com.google.common.util.concurrent.ListenableFuture;

public interface l_2 {
    ListenableFuture<Object> a();
}
