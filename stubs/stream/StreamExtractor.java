// Stand-in for a media3 stream extractor (media3 is not served).
package stream;

import extractor.Extractor;

public final class StreamExtractor implements Extractor {
}
