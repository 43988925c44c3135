// Stand-in for CameraX's encoder creation in a VideoEncoderSession (CameraX is not served; an encoder is
// not rebuilt), named only by its obfuscated name: no encoder is made, so the future ends with none.
package a0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class a0_2 implements CallbackToFutureAdapter.Resolver<Object> {
    private final c0_2 session;

    public a0_2(c0_2 session, app.platform.SurfaceRequest request, h0.C_2 config) {
        this.session = session;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(null);
        return "configureEncoder[" + session + "]";
    }
}
