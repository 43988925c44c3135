// Stand-in for CameraX's executors (CameraX is not served), named only by its obfuscated name: r() is
// its background I/O executor.
package B0;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a_2 {
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    private a_2() {
    }

    public static ExecutorService r() {
        return IO;
    }
}
