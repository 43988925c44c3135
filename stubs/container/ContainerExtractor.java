// Stand-in for a media3 container extractor (media3 is not served).
package container;

import extractor.Extractor;

public final class ContainerExtractor implements Extractor {
}
