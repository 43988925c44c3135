// Stand-in for media3's Extractor (media3 is not served).
package extractor;

public interface Extractor {
    /** The extractor doing the work; a wrapper answers the one it wraps. */
    default Extractor underlying() {
        return this;
    }
}
