// Stand-in for a media3 audio extractor (media3 is not served).
package audio;

import extractor.Extractor;

public final class AudioExtractor implements Extractor {
}
