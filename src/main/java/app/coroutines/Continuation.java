/*
 * Callback carrying a coroutine context, resumed by passing one result object.
 */
package app.coroutines;

public interface Continuation<T> {
    CoroutineContext getContext();
    void resumeWith(Object obj);
}
