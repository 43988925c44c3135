// Stand-in for media3's ExtractorInput (media3 is not served): the bytes of the media being read.
package extractor;

public interface ExtractorInput {
    /** Reads up to length bytes; -1 at the end of input. */
    int read(byte[] buffer, int offset, int length);

    /** Copies the next length bytes without consuming them; false when the input is shorter. */
    boolean peekFully(byte[] target, int offset, int length);
}
