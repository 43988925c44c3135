/*
 * Recognizes and reads BMP images as a single sample by forwarding sniffing, seeking, reading and
 * output setup to a SingleSampleExtractor set up for a 2-byte signature and the image/bmp MIME
 * type.
 */
package image.bmp;

import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.PositionHolder;
import extractor.SingleSampleExtractor;

public final class BmpImageExtractor implements Extractor {
    // 16973 is the two-byte "BM" file signature.
    public final SingleSampleExtractor delegate = new SingleSampleExtractor(16973, 2, "image/bmp");

    @Override
    public final boolean sniff(ExtractorInput input) {
        return delegate.sniff(input);
    }

    @Override
    public final void seek(long position, long timeUs) {
        delegate.seek(position, timeUs);
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) {
        return delegate.read(input, positionHolder);
    }

    @Override
    public final void init(ExtractorOutput output) {
        delegate.init(output);
    }

    /**
     * release does nothing and is not forwarded to the delegate.
     */
    @Override
    public final void release() {
    }
}
