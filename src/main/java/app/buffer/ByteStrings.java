/*
 * Holds the lowercase hex digits as bytes and two routines over a segmented Source. readLine
 * consumes one line whose newline index is already known, and selectPrefix walks a flat int-array
 * trie from SelectOptions across the circular segment list to find which option the buffered bytes
 * begin with. selectPrefix only reads bytes and consumes nothing.
 */
package app.buffer;

import buffers.BufferSegment;
import buffers.SelectOptions;
import buffers.Source;

import kotlin.text.Charsets;

public final class ByteStrings {
    /**
     * Indexed by nibble value, so index 10 gives the byte for 'a'.
     */
    public static final byte[] HEX_DIGITS;

    static {
        HEX_DIGITS = "0123456789abcdef".getBytes(Charsets.UTF_8);
    }

    // Reads up to the newline at the given index, dropping a preceding '\r'.
    public static final String readLine(long newline, Source source) {
        // A '\r' can only come before the newline when the newline is not at index 0, so this also
        // keeps getByte from being called with -1.
        if (newline > 0) {
            long j2 = newline - 1;
            // 13 is '\r'. For "ab\r\n" with newline 3, index 2 is '\r', so "ab" is read and
            // skip(2) drops "\r\n".
            if (source.getByte(j2) == 13) {
                String line = source.readString(j2, Charsets.UTF_8);
                source.skip(2L);
                return line;
            }
        }
        // With no '\r', exactly newline bytes are read and the '\n' itself is skipped.
        String line2 = source.readString(newline, Charsets.UTF_8);
        source.skip(1L);
        return line2;
    }

    // Walks the options trie over the buffer's segments. Returns the matched option index,
    // -1 when nothing matches, or -2 when the data ran out and selectTruncated is set.
    public static final int selectPrefix(Source source, SelectOptions selectOptions, boolean selectTruncated) {
        BufferSegment head = source.head;
        if (head != null) {
            int pos = head.pos;
            int limit = head.limit;
            byte[] data = head.data;
            BufferSegment segment = head;
            int lastMatch = -1;
            // Each trie node starts with two ints. The first is a negative scan length or a
            // positive select count, and the second is the option matched by the prefix so far, or
            // -1.
            int triePos = 0;
            navigate:
            while (true) {
                int prefixPos = triePos + 1;
                int[] trie = selectOptions.trie;
                int scanOrSelect = trie[triePos];
                triePos += 2;
                int possiblePrefix = trie[prefixPos];
                // The longest prefix that is already a complete option is kept as the fallback
                // result.
                if (possiblePrefix != -1) {
                    lastMatch = possiblePrefix;
                }
                // A null segment means every byte was consumed on the previous step.
                if (segment == null) {
                    break;
                }
                int nextStep;
                int nextPos;
                if (scanOrSelect < 0) {
                    // For scanOrSelect -3 and triePos 4, the bytes to match are trie[4..6] and
                    // scanEnd 7 holds the next step.
                    int scanEnd = scanOrSelect * -1 + triePos;
                    while (true) {
                        nextPos = pos + 1;
                        int value = data[pos] & 0xff;
                        int nextTriePos = triePos + 1;
                        if (value != trie[triePos]) {
                            return lastMatch;
                        }
                        boolean scanComplete = nextTriePos == scanEnd;
                        // Segments form a ring, so coming back to head means the data is used up.
                        // If the scan is unfinished the result is truncated; if it is finished,
                        // the next pass records its prefix and then stops.
                        if (nextPos == limit) {
                            segment = segment.next;
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                if (!scanComplete) {
                                    break navigate;
                                }
                                segment = null;
                            }
                        }
                        if (scanComplete) {
                            nextStep = trie[nextTriePos];
                            break;
                        }
                        pos = nextPos;
                        triePos = nextTriePos;
                    }
                } else {
                    nextPos = pos + 1;
                    int value = data[pos] & 0xff;
                    // For a count of 2 at triePos 2, the candidate bytes are trie[2..3] and their
                    // steps are trie[4..5].
                    int selectEnd = triePos + scanOrSelect;
                    while (true) {
                        // If no candidate byte equals the input byte, the best earlier match is
                        // returned.
                        if (triePos == selectEnd) {
                            return lastMatch;
                        }
                        if (value == trie[triePos]) {
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.next;
                                nextPos = segment.pos;
                                limit = segment.limit;
                                data = segment.data;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }
                // A non-negative step is a final option index, and a negative step is the negated
                // offset of the next node.
                if (nextStep >= 0) {
                    return nextStep;
                }
                triePos = -nextStep;
                pos = nextPos;
            }
            // This is reached when the data ran out inside the trie, so -2 tells the caller that
            // more bytes could change the answer.
            if (selectTruncated) {
                return -2;
            }
            return lastMatch;
        }
        // An empty buffer matches nothing, or counts as truncated.
        if (!selectTruncated) {
            return -1;
        }
        return -2;
    }
}
