// Stand-in for kotlinx.coroutines' internal Segment and its NO_SEGMENT marker (internal to kotlinx).
package concurrency

open class Segment

object SegmentMarkers {
    @JvmField
    val NO_SEGMENT = Any()
}
