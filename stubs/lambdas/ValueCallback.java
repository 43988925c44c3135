// Stand-in for the callback that webview_flutter_android hands a reply handler (the plugin's code is not served):
// a Kotlin (Result<Unit>) -> Unit that takes the call's outcome.
package lambdas;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ValueCallback extends Function1<Result<Unit>, Unit> {
}
