// Stand-in for the result callback that webview_flutter_android's pigeon code hands to a reply handler:
// a Kotlin (Result<Unit>) -> Unit that takes the call's outcome.
package callback;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ResultListener extends Function1<Result<Unit>, Unit> {
}
