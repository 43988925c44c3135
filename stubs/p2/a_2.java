// Stand-in for a media3 extractor that the copies name only by its obfuscated name (media3 is not served).
package p2;

import extractor.Extractor;

public final class a_2 implements Extractor {
}
