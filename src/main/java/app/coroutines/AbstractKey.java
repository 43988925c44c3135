/*
 * Key type tied to a base key and a cast function.
 */
package app.coroutines;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final Function1<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> topKey;

    public AbstractKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.safeCast = (Function1<CoroutineContext.Element, E>) safeCast;
        // Chains of keys collapse: a key built on another AbstractKey copies that key's topKey, so
        // A over B over a plain key K gives K.
        this.topKey = baseKey instanceof AbstractKey ? ((AbstractKey<?, ?>) baseKey).topKey : baseKey;
    }
}
