// Stand-in for CameraX's Recorder callback on a configured session (CameraX is not served), named only by
// its obfuscated name: the session's outcome is kept for the recorder.
package a0;

import com.google.common.util.concurrent.FutureCallback;

public final class M_2 implements FutureCallback<Object> {
    private final H_2.i_2 callback;
    private final c0_2 session;

    public M_2(H_2.i_2 callback, c0_2 session) {
        this.callback = callback;
        this.session = session;
    }

    @Override
    public void onSuccess(Object result) {
        callback.recorder.configured = session;
    }

    @Override
    public void onFailure(Throwable t) {
        callback.recorder.configureError = t;
    }
}
