// Stand-in for kotlinx.coroutines' ThrowingCollector (internal to kotlinx): a collector that rethrows its error.
package flow

import kotlinx.coroutines.flow.FlowCollector

class FailedCollector(@JvmField val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw error
}
