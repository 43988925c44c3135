// Stand-in for camera_android_camerax's pigeon result reply (the plugin's code is not served), named only
// by its obfuscated name: answers the Dart side with a value or with the error.
package w6;

import java.util.Collections;

import errors.Failure;
import io.flutter.plugin.common.BasicMessageChannel;

public class y0_2 {
    private final BasicMessageChannel.Reply<Object> reply;

    public y0_2(BasicMessageChannel.Reply<Object> reply) {
        this.reply = reply;
    }

    public void success(Object value) {
        reply.reply(Collections.singletonList(value));
    }

    public void failure(Throwable error) {
        reply.reply(Failure.wrap(error));
    }
}
