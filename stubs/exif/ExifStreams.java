// Stand-in for androidx.exifinterface's byte-ordered streams (not served here; their classes are the
// library's own): streams that pass bytes through to the wrapped stream.
package exif;

import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class ExifStreams {
    private ExifStreams() {
    }

    public static class OrderedInputStream extends FilterInputStream {
        public OrderedInputStream(InputStream in) {
            super(in);
        }
    }

    public static class OrderedOutputStream extends FilterOutputStream {
        public OrderedOutputStream(OutputStream out) {
            super(out);
        }
    }
}
