package app.compat3

/**
 * An object pool backed by a simple array.
 *
 * This class is not thread-safe. Please synchronize with this pool when using it between
 * multiple threads.
 */
class ObjectPool<T : Any>(maxPoolSize: Int) {
    @JvmField
    val elements: Array<Any?>
    @JvmField
    var size: Int

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        elements = arrayOfNulls(maxPoolSize)
        size = 0
    }


    /**
     * The pool is LIFO. The slot is nulled so that the pool no longer references a handed-out
     * object.
     */
    fun acquire(): T? {
        if (size > 0) {
            val lastPooledIndex = size - 1
            val element = elements[lastPooledIndex]
            elements[lastPooledIndex] = null
            size--
            return element as T
        }
        return null
    }


    /**
     * The duplicate check compares identity across the whole pool. When the pool is full it
     * returns false and keeps no reference.
     */
    fun release(instance: T): Boolean {
        for (i in 0..<this.size) {
            check(this.elements[i] !== instance) { "Already in the pool!" }
        }

        if (this.size < this.elements.size) {
            this.elements[this.size] = instance
            size++
            return true
        }
        return false
    }
}
