// Stand-in for CameraX's AudioSource (CameraX is not served), named only by its obfuscated name: the
// executor (a) its steps run on.
package d0;

import java.util.concurrent.Executor;

public class f_2 {
    public final Executor a;

    public f_2(Executor a) {
        this.a = a;
    }
}
