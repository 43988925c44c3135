// Stand-in for CameraX's shutdown steps (CameraX is not served), named only by its obfuscated name: kind 5
// drops a released camera from its repository and ends the deinit once none is left; kind 1 ends the
// shutdown.
package B;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class a_2 implements Runnable {
    private final Object first;
    private final Object second;
    private final int kind;

    public a_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        if (kind == 5) {
            J.T_2 repository = (J.T_2) first;
            synchronized (repository.a) {
                repository.c.remove((J.M_2) second);
                if (repository.c.isEmpty() && repository.e != null) {
                    repository.e.set(null);
                    repository.e = null;
                    repository.d = null;
                }
            }
        } else {
            ((CallbackToFutureAdapter.Completer<Object>) second).set(null);
        }
    }
}
