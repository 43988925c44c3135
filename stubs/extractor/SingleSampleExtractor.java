// Stand-in for media3's SingleSampleExtractor (media3 is not served): a file that starts with a
// signature is output whole, as one sample of the given MIME type.
package extractor;

import java.io.ByteArrayOutputStream;

/**
 * Sniffs by packing the signature bytes big-endian and comparing them, then drains the whole input
 * into one sample on the first read; media3's version streams the sample to a track across reads.
 */
public final class SingleSampleExtractor implements Extractor {
    public static final int RESULT_END_OF_INPUT = -1;

    private final int fileSignature;
    private final int fileSignatureLength;
    private final String mimeType;
    private ExtractorOutput output;
    private boolean done;

    public SingleSampleExtractor(int fileSignature, int fileSignatureLength, String mimeType) {
        this.fileSignature = fileSignature;
        this.fileSignatureLength = fileSignatureLength;
        this.mimeType = mimeType;
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        byte[] head = new byte[fileSignatureLength];
        if (!input.peekFully(head, 0, fileSignatureLength)) {
            return false;
        }
        int signature = 0;
        for (byte b : head) {
            signature = (signature << 8) | (b & 0xFF);
        }
        return signature == fileSignature;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) {
        if (!done) {
            ByteArrayOutputStream sample = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer, 0, buffer.length)) != -1; ) {
                sample.write(buffer, 0, n);
            }
            output.sample(mimeType, sample.toByteArray());
            done = true;
        }
        return RESULT_END_OF_INPUT;
    }

    @Override
    public void seek(long position, long timeUs) {
        if (position == 0) {
            done = false;
        }
    }
}
