// Stand-in for camera_android_camerax's future callback (the plugin's code is not served), named only by
// its obfuscated name: a camera future's outcome goes to the pigeon reply.
package w6;

import com.google.common.util.concurrent.FutureCallback;

public class l_2 implements FutureCallback<Object> {
    private final y0_2 reply;

    public l_2(y0_2 reply) {
        this.reply = reply;
    }

    @Override
    public void onSuccess(Object result) {
        reply.success(result);
    }

    @Override
    public void onFailure(Throwable t) {
        reply.failure(t);
    }
}
