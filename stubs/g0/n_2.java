// Stand-in for CameraX's encoder-config supplier from a profile (CameraX is not served), named only by its
// obfuscated name.
package g0;

import android.util.Range;
import android.util.Size;

import androidx.core.util.Supplier;

public class n_2 implements Supplier<h0.C_2> {
    private final String mimeType;

    public n_2(String mimeType, J.Y0_2 timebase, a0.f0_2 videoSpec, Size size, J.j0_2.c_2 profile,
               C.G_2 dynamicRange, Range<?> frameRate) {
        this.mimeType = mimeType;
    }

    @Override
    public h0.C_2 get() {
        return new h0.C_2(mimeType, h0.D_2.a);
    }
}
