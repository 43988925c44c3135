// Stand-in for Okio's SegmentedByteString (its segments and directory are internal to Okio):
// byte segments and the running end offset of each.
package bytes

class SegmentList(@JvmField val segments: Array<ByteArray>, @JvmField val offsets: IntArray)
