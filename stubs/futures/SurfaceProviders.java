// Stand-in for CameraX's immediate futures (CameraX is not served): a future that is done when made.
package futures;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import concurrent.AsyncResult;

public final class SurfaceProviders {
    private SurfaceProviders() {
    }

    public static final class ImmediateResult<V> implements AsyncResult<V> {
        /** The shared future done with null. */
        @SuppressWarnings("rawtypes")
        public static final ImmediateResult EMPTY = new ImmediateResult<>(null);

        private final V value;

        public ImmediateResult(V value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public V get() {
            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
