// Stand-in for a serial task queue: each task runs after the one before it has ended (media3, which
// no registry serves).
package app.locale;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class LocaleStorage {
    public static class SerialTask {
        public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
        public final Executor executor;
        public Runnable active;

        public SerialTask(Executor executor) {
            this.executor = executor;
        }

        public synchronized void next() {
            active = queue.poll();
            if (active != null) {
                executor.execute(active);
            }
        }
    }
}
