/*
 * A persistent linked list of coroutine context elements: each node holds one element over the
 * rest of the context. Lookup checks the node's own element before recursing into left. Fold
 * recurses to the innermost part first. minusKey rebuilds only the nodes above the removed element
 * and shares everything below it.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A context of two or more elements: {@code element} on top of the rest, {@code left}. FoldContext
 * puts the interceptor on top, so it is found first.
 */
public final class CombinedContext implements CoroutineContext {
    public final CoroutineContext.Element element;
    public final CoroutineContext left;

    public CombinedContext(CoroutineContext.Element element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        E found = element.get(key);
        // If both element and left could answer the key, element's match is returned and left is
        // never searched.
        return found != null ? found : left.get(key);
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // Left is folded first, so operation sees the oldest element first and this node's element
        // last.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        // If left is unchanged, this node is reused without allocating. If left becomes empty, the
        // bare element stands in for a one-element node. Otherwise a new node is built over the
        // shortened left.
        return newLeft == left ? this : newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(element, newLeft);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Adding the empty context returns this. Otherwise every element of context is folded into
        // a result that starts from this.
        return context == EmptyContext.INSTANCE ? this : context.fold(this, new FoldContext(0));
    }

    @Override
    public final String toString() {
        // For example, the text has the form "[a, b]", with elements listed in fold order.
        return "[" + fold("", new ContextFold(0)) + "]";
    }
}
