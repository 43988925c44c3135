// Stand-in for media3's ExtractorOutput (media3 is not served): receives the samples extracted.
package extractor;

public interface ExtractorOutput {
    void sample(String mimeType, byte[] data);
}
