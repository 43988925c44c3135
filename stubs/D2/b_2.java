// Stand-in for a merged CameraX future callback (CameraX is not served), named only by its obfuscated name:
// a video encoder session's creation outcome, kept on the session.
package D2;

import com.google.common.util.concurrent.FutureCallback;

public final class b_2 implements FutureCallback<Object> {
    public final int kind;
    private final a0.c0_2 session;

    public b_2(int kind, a0.c0_2 session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public void onSuccess(Object result) {
        session.encoder = result;
    }

    @Override
    public void onFailure(Throwable t) {
        session.failure = t;
    }
}
