/*
 * Base for a context element that is its own single-entry context: it stores its key, delegates
 * get, minusKey and plus to ElementDefaults, and folds by applying the operation once to itself.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

public abstract class AbstractElement implements CoroutineContext.Element {

    public final CoroutineContext.Key<?> key;

    public AbstractElement(CoroutineContext.Key<?> key) {
        this.key = key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.ElementDefaults.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.ElementDefaults.plus(this, context);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.ElementDefaults.get(this, key);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return key;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // Exactly one call is made, so the result is operation(initial, this), with no other
        // elements to visit.
        return operation.invoke(initial, this);
    }
}
