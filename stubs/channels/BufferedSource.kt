// Stand-in for kotlinx.coroutines' BufferedChannel (internal to kotlinx): a channel over a buffer of
// elements, which cancelling empties.
package channels

import java.util.concurrent.CancellationException

class BufferedSource<E>(@JvmField val buffer: Buffer<E>) {
    @JvmField
    var cancellation: CancellationException? = null

    fun cancel(cause: CancellationException?) {
        cancellation = cause ?: CancellationException("Channel was cancelled")
        buffer.elements.clear()
    }

    class Buffer<E>(@JvmField val elements: ArrayDeque<E>) {
        inner class ElementIterator {
            fun hasNext(): Boolean = elements.isNotEmpty()

            fun next(): E = elements.removeFirst()
        }
    }
}
