// Stand-in for CameraX's capture image processor (CameraX is not served; a camera is not rebuilt), named
// only by its obfuscated name: the pending request (a), the images it takes (b) and failures it reports (d).
package I;

import android.media.Image;

import java.util.ArrayList;
import java.util.List;

public class s_2 {
    public static final class Request {
        public final Object a;

        public Request(Object a) {
            this.a = a;
        }
    }

    public Request a;
    public final List<Image> images = new ArrayList<>();
    public final List<i_2> failures = new ArrayList<>();

    public void b(Image image) {
        images.add(image);
    }

    public void d(i_2 failure) {
        failures.add(failure);
    }
}
