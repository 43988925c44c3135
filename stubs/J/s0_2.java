// Stand-in for CameraX's ImageReaderProxy (CameraX is not served; a camera is not rebuilt), named only by
// its obfuscated name: the latest image, and the listener told when one is there.
package J;

import android.media.Image;

public interface s0_2 {
    interface a_2 {
        void c(s0_2 reader);
    }

    Image acquireLatestImage();
}
