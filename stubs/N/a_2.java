// Stand-in for CameraX's own AsyncFunction (CameraX is not served), named only by its obfuscated name: the
// next step of a future chain, from a value to a future (or none).
package N;

import com.google.common.util.concurrent.ListenableFuture;

public interface a_2<I, O> {
    ListenableFuture<O> apply(I input) throws Exception;
}
