// Stand-in for kotlinx.coroutines' first-value collector (internal to the coroutines library): keeps the
// first value the flow emits and aborts the rest of the collection.
package flows

import flowcontrol.AbortFlowException
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ValueCollector(private val ref: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        ref.element = value
        throw AbortFlowException(this)
    }
}
