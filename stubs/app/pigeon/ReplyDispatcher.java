// Stand-in for webview_flutter_android's generated callback call (the plugin's code is not served):
// hands an API's result to the Kotlin callback that waits for it.
package app.pigeon;

import kotlin.jvm.functions.Function1;

public final class ReplyDispatcher {
    private ReplyDispatcher() {
    }

    /** {@code result} is a kotlin.Result; {@code apiName} names the API whose call it ends. */
    @SuppressWarnings("unchecked")
    public static void dispatch(String apiName, Object callback, Object result) {
        ((Function1<Object, Object>) callback).invoke(result);
    }
}
