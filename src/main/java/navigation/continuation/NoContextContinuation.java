/*
 * A Kotlin continuation that reports an empty coroutine context. Its suspend step rethrows the
 * exception of a failed Result, or otherwise passes the resumed value through unchanged.
 */
package navigation.continuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public final class NoContextContinuation extends BaseContinuationImpl {
    @Override // kotlin.coroutines.Continuation
    public final CoroutineContext getContext() {
        // EmptyCoroutineContext holds no elements, so no dispatcher or Job can be found through
        // this continuation.
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public NoContextContinuation(Continuation<Object> continuation) {
        super(continuation);
    }
}
