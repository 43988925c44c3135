// Stand-in for CameraX's VideoEncoderSession (CameraX is not served), named only by its obfuscated name:
// its state (i), surface request (f), futures (j, l), executor (b), the encoder it got, and the completers
// of its release (k) and ready-to-release (m) futures.
package a0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public class c0_2 {
    public enum a_2 {
        NOT_INITIALIZED, INITIALIZING, PENDING_RELEASE, READY, RELEASED
    }

    public a_2 i = a_2.NOT_INITIALIZED;
    public app.platform.SurfaceRequest f;
    public ListenableFuture<Object> j;
    public ListenableFuture<Object> l;
    public final Object encoderFactory;
    public final Executor b;
    public final Executor c;
    public Object encoder;
    public Throwable failure;
    public CallbackToFutureAdapter.Completer<Object> k;
    public CallbackToFutureAdapter.Completer<Object> m;

    public c0_2(Object encoderFactory, Executor b, Executor c) {
        this.encoderFactory = encoderFactory;
        this.b = b;
        this.c = c;
    }

    @Override
    public String toString() {
        return "VideoEncoderSession@" + Integer.toHexString(hashCode()) + "[" + i + "]";
    }
}
