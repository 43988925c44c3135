// Stand-in for media3's Extractor (media3 is not served). By default an extractor recognises no
// format: sniffing fails and reading reaches the end of input at once.
package extractor;

public interface Extractor {
    default boolean sniff(ExtractorInput input) {
        return false;
    }

    default void init(ExtractorOutput output) {
    }

    default int read(ExtractorInput input, PositionHolder positionHolder) {
        return SingleSampleExtractor.RESULT_END_OF_INPUT;
    }

    default void seek(long position, long timeUs) {
    }

    default void release() {
    }

    /** The extractor doing the work; a wrapper answers the one it wraps. */
    default Extractor underlying() {
        return this;
    }
}
