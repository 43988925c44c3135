// Stand-in for camera2-interop's capture-request options holder (CameraX is not served), named only by
// its obfuscated name: the executor (d) its updates run on.
package B;

import java.util.concurrent.Executor;

public class e_2 {
    public final Executor d;

    public e_2(Executor d) {
        this.d = d;
    }
}
