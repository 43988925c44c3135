// Stand-in for media3's Extractor (media3 is not served).
package extractor;

public interface Extractor {
}
