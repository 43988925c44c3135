// Stand-in for webview_flutter_android's setSynchronousReturnValueForOnShowFileChooser message handler (the
// plugin's code is not served), named only by its obfuscated name: sets the WebChromeClient's flag (kind
// 12; A6.b_2's kind 13 sets the JS-prompt flag) and answers.
package A6;

import java.util.Collections;
import java.util.List;

import errors.Failure;
import io.flutter.plugin.common.BasicMessageChannel;

public class f_2 implements BasicMessageChannel.MessageHandler<Object> {
    public final int kind;
    public final Object api;

    public f_2(int kind, Object api) {
        this.kind = kind;
        this.api = api;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        List<?> args = (List<?>) message;
        G6.R0.b_2 client = (G6.R0.b_2) args.get(0);
        boolean value = (Boolean) args.get(1);
        try {
            if (kind == 12) {
                client.returnValueForOnShowFileChooser = value;
            } else {
                client.returnValueForOnJsPrompt = value;
            }
            reply.reply(Collections.singletonList(null));
        } catch (Throwable e) {
            reply.reply(Failure.wrap(e));
        }
    }
}
