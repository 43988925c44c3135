// Stand-in for Okio's Segment (kept internal to Okio): bytes data[pos..limit) in a ring of segments.
package buffers;

public final class BufferSegment {
    public byte[] data;
    public int pos;
    public int limit;
    public BufferSegment next;
}
