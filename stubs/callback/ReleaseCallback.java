// Stand-in for a library's image-release callback (callback.ReleaseCallback).
package callback;

import android.media.ImageWriter;

public interface ReleaseCallback {
    void onImageReleased(ImageWriter writer);
}
