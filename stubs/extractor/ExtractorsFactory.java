// Stand-in for media3's ExtractorsFactory (media3 is not served).
package extractor;

public interface ExtractorsFactory {
    Extractor[] createExtractors();
}
