// Stand-in for a library's wall clock (time.Clock) that a merged library class implements.
package time

interface Clock {
    fun now(): Long
}
