/*
 * Every value the flow emits goes straight to the Consumer callback. connect suspends until the
 * flow completes, so it must be called from a coroutine.
 */
package webview.flow

import androidx.core.util.Consumer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectCallbackFlow(
    val flow: Flow<Any>,
    val callback: Consumer<Any>
) {

    suspend fun connect() {
        flow.collect(CallbackEmitter(callback))
    }

    class CallbackEmitter(
        val callback: Consumer<Any>
    ) : FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            callback.accept(value)
        }
    }
}
