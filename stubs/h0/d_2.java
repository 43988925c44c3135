// Stand-in for CameraX's AutoValue VideoEncoderConfig (CameraX is not served), named only by its
// obfuscated name: its builder (a_2), whose data space is f.
package h0;

public final class d_2 {
    private d_2() {
    }

    public static final class a_2 {
        private final String mimeType;
        public e_2 f;

        public a_2(String mimeType) {
            this.mimeType = mimeType;
        }

        public C_2 a() {
            return new C_2(mimeType, f);
        }
    }
}
