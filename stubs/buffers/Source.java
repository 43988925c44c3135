// Stand-in for Okio's Buffer (its segment ring is internal to Okio): reads from the ring that head starts.
package buffers;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

/**
 * Reads and skips through the segment ring from head, unlinking each emptied segment; unlike
 * Okio's Buffer it keeps no size, so reading past the end gets no EOFException.
 */
public final class Source {
    public BufferSegment head;

    public byte getByte(long index) {
        BufferSegment s = head;
        while (index >= s.limit - s.pos) {
            index -= s.limit - s.pos;
            s = s.next;
        }
        return s.data[s.pos + (int) index];
    }

    public String readString(long byteCount, Charset charset) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (long i = 0; i < byteCount; i++) {
            out.write(getByte(i));
        }
        skip(byteCount);
        return new String(out.toByteArray(), charset);
    }

    public void skip(long byteCount) {
        while (byteCount > 0) {
            int n = (int) Math.min(byteCount, head.limit - head.pos);
            head.pos += n;
            byteCount -= n;
            if (head.pos == head.limit) {
                BufferSegment tail = head;
                while (tail.next != head) {
                    tail = tail.next;
                }
                tail.next = head.next;
                head = head.next == head ? null : head.next;
            }
        }
    }
}
