// Stand-in for CameraX's sequential executor (CameraX is not served), named only by its obfuscated name:
// runs its tasks one at a time, in order, on the executor it wraps.
package M;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class g_2 implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private boolean running;

    public g_2(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(task);
        if (!running) {
            running = true;
            delegate.execute(this::drain);
        }
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (this) {
                next = tasks.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            next.run();
        }
    }
}
