// Stand-in for media3's SimpleMetadataDecoder (obfuscated B2.h_2); media3 is not served.
package B2;

import java.nio.ByteBuffer;

public abstract class h_2 {
    public final int flags;

    public h_2(int flags) {
        this.flags = flags;
    }

    public abstract d1.q_2 i(R1.a_2 inputBuffer, ByteBuffer byteBuffer);
}
