// Stand-in for webview_flutter_android's no-op result callback for a native-to-Dart event (the
// plugin's code is not served): the event's reply is read and dropped.
package app.pigeon;

import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlin.Unit;

public final class ReplyCallback implements Function1<Result<Unit>, Unit> {
    public final int kind;

    public ReplyCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Result<Unit> result) {
        return Unit.INSTANCE;
    }
}
