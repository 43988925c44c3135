/*
 * Fold operations used to merge contexts or search them, chosen by kind.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import elements.CountedElement;

// Kind 0 merges an element into the accumulated context, splitting out and re-attaching the interceptor;
// any other kind finds the first CountedElement.
public final class FoldContext implements Function2 {
    public final int kind;

    public FoldContext(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return switch (kind) {
            case 0 -> {
                CoroutineContext context = (CoroutineContext) a;
                CoroutineContext.Element element = (CoroutineContext.Element) b;
                Intrinsics.checkNotNullParameter(context, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Dropping the element's key first means a same-key element already in the
                // accumulator is replaced, not duplicated.
                CoroutineContext withoutElement = context.minusKey(element.getKey());
                yield withoutElement == EmptyContext.INSTANCE ? element : (CoroutineContext.Element) withoutElement.get(ContinuationInterceptor.InterceptorKey.Key) == null ? new CombinedContext(element, withoutElement) : withoutElement.minusKey(ContinuationInterceptor.InterceptorKey.Key) == EmptyContext.INSTANCE ? new CombinedContext((ContinuationInterceptor) withoutElement.get(ContinuationInterceptor.InterceptorKey.Key), element) : new CombinedContext((ContinuationInterceptor) withoutElement.get(ContinuationInterceptor.InterceptorKey.Key), new CombinedContext(element, withoutElement.minusKey(ContinuationInterceptor.InterceptorKey.Key)));
            }
            default -> {
                CountedElement element = (CountedElement) a;
                CoroutineContext.Element next = (CoroutineContext.Element) b;
                // Once the accumulator holds a CountedElement it is returned as is, so later ones
                // are ignored; the initial value must be null or a CountedElement for the cast to
                // succeed.
                yield element != null ? element : next instanceof CountedElement ? (CountedElement) next : null;
            }
        };
    }
}
