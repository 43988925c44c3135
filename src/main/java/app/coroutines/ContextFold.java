/*
 * Fold operations over context elements, with the behaviour picked by the kind passed in.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import elements.CountedElement;

// Kind 0 joins element descriptions; any other kind counts CountedElement instances.
public final class ContextFold implements Function2 {
    public final int kind;

    public ContextFold(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return switch (kind) {
            case 0 -> {
                String str = (String) a;
                CoroutineContext.Element element = (CoroutineContext.Element) b;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // An empty accumulator takes the element's text alone, so folding A then B from ""
                // gives "A, B" with no leading separator.
                yield str.length() == 0 ? element.toString() : str + ", " + element;
            }
            default -> {
                CoroutineContext.Element element = (CoroutineContext.Element) b;
                if (element instanceof CountedElement) {
                    Integer num = a instanceof Integer ? (Integer) a : null;
                    int value = num != null ? num : 1;
                    // Folding from 0, the first CountedElement becomes the accumulator itself, the
                    // second sees a non-Integer, counts it as 1 and yields 2, and the third yields
                    // 3.
                    yield value == 0 ? element : value + 1;
                }
                yield a;
            }
        };
    }
}
