// Stand-in for CameraX's Futures helpers (CameraX is not served).
package concurrent;

import futures.SurfaceProviders;

public final class FutureHelpers {
    private FutureHelpers() {
    }

    /** A future already done with {@code value}. */
    public static <V> AsyncResult<V> completedWith(V value) {
        return new SurfaceProviders.ImmediateResult<>(value);
    }
}
