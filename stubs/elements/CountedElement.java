// Stand-in for kotlinx.coroutines' ThreadContextElement as this project's copy of the coroutine
// context (app.coroutines) sees it: an element that the context folds count or pick out.
package elements;

import app.coroutines.CoroutineContext;

public interface CountedElement extends CoroutineContext.Element {
}
