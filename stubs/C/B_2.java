// Stand-in for CameraX's CameraX instance (CameraX is not served; a camera is not rebuilt), named only by
// its obfuscated name: what its shutdown stops (n), its camera repository (a) and executor (d).
package C;

import java.util.concurrent.Executor;

public class B_2 {
    public interface Stoppable {
        void e();
    }

    public final Stoppable n;
    public final J.T_2 a;
    public final Executor d;

    public B_2(Stoppable n, J.T_2 a, Executor d) {
        this.n = n;
        this.a = a;
        this.d = d;
    }
}
