// Stand-in for kotlinx.coroutines' DiagnosticCoroutineContextException (kept internal to kotlinx):
// carries the coroutine context as a suppressed exception.
package concurrency;

import kotlin.coroutines.CoroutineContext;

public final class ContextException extends RuntimeException {
    public ContextException(CoroutineContext context) {
        super(context.toString());
    }
}
