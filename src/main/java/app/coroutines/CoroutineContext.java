/*
 * Keyed collection of elements: get looks one up, fold visits them with an accumulator, minusKey
 * drops one key and plus merges two contexts. A lone Element is itself a context, and
 * ElementDefaults holds that single-element logic.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext {
    <E extends Element> E get(Key<E> key);

    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    CoroutineContext minusKey(Key<?> key);

    CoroutineContext plus(CoroutineContext context);

    interface Element extends CoroutineContext {
        Key<?> getKey();

        final class ElementDefaults {
            public static <E extends Element> E get(Element element, Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(element.getKey(), key) ? (E) element : null;
            }

            public static CoroutineContext minusKey(Element element, final Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyContext.INSTANCE : element;
            }

            public static CoroutineContext plus(Element element, CoroutineContext context) {
                Intrinsics.checkNotNullParameter(context, "context");
                // Elements of the argument are folded in one by one, starting from this element,
                // so on a shared key the argument's element replaces this one.
                return context == EmptyContext.INSTANCE ? element : context.fold(element, new FoldContext(0));
            }
        }
    }

    interface Key<E extends Element> {
    }
}
