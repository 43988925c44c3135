// Stand-in for Google datatransport's CctTransportBackend (not served), named only by its obfuscated name:
// its read timeout (g), its data encoder (a), a request (a_2) and a response (b_3).
package S3;

import java.net.URL;

public class b_2 {
    public static final class Encoder {
        public final Object a;

        public Encoder(Object a) {
            this.a = a;
        }
    }

    public static final class a_2 {
        public final URL a;
        public final Object b;
        public final String c;

        public a_2(URL a, Object b, String c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

    public static final class b_3 {
        public final int code;
        public final URL redirect;
        public final long nextRequestWaitMillis;

        public b_3(int code, URL redirect, long nextRequestWaitMillis) {
            this.code = code;
            this.redirect = redirect;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
        }
    }

    public final Encoder a;
    public final int g;

    public b_2(Encoder a, int g) {
        this.a = a;
        this.g = g;
    }
}
