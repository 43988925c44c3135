package app.coroutines;

import functions.UnaryFunction;

import checks.Checks;

public abstract class AbstractKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final UnaryFunction<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> topKey;

    public AbstractKey(CoroutineContext.Key<B> baseKey, UnaryFunction<? super CoroutineContext.Element, ? extends E> safeCast) {
        Checks.checkNotNull(baseKey, "baseKey");
        // Unchecked cast: the function is only ever given Elements and yields E or null.
        this.safeCast = (UnaryFunction<CoroutineContext.Element, E>) safeCast;
        // Nested keys collapse to the root, so every key derived from the same base shares one
        // topKey.
        this.topKey = baseKey instanceof AbstractKey ? ((AbstractKey<?, ?>) baseKey).topKey : baseKey;
    }
}
