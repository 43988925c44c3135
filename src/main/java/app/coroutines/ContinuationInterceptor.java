/*
 * Context element that wraps continuations and releases them, located in any context through the
 * shared InterceptorKey.Key singleton.
 */
package app.coroutines;



public interface ContinuationInterceptor extends CoroutineContext.Element {
    <T> Continuation<T> interceptContinuation(Continuation<T> continuation);
    void releaseContinuation(Continuation<?> continuation);

    final class InterceptorKey implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final InterceptorKey Key = new InterceptorKey();
    }
}
