package app.coroutines;

import continuations.ContinuationWrapper;

import intercept.InterceptedContinuation;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    InterceptedContinuation interceptContinuation(ContinuationWrapper continuation);
    void releaseContinuation(Continuation<?> continuation);

    final class InterceptorKey implements CoroutineContext.Key<ContinuationInterceptor> {
        /**
         * Single shared key, so one interceptor lookup works across every context.
         */
        public static final InterceptorKey Key = new InterceptorKey();
    }
}
