// Stand-in for video_player's generated pigeon messages (the plugin's code is not served): the codec its
// platform views decode their creation arguments with; values travel in process as objects.
package webview.pigeon2;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

public final class MessagesApi {
    private MessagesApi() {
    }

    public static final class CodecHolder {
        private CodecHolder() {
        }

        public static MessageCodec<Object> getCodec() {
            return StandardMessageCodec.INSTANCE;
        }
    }
}
