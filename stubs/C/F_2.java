// Stand-in for CameraX's DisplayOrientedMeteringPointFactory (CameraX is not served), named only by its
// obfuscated name.
package C;

import android.view.Display;

public class F_2 {
    public final Display display;
    public final u_2 cameraInfo;
    public final float width;
    public final float height;

    public F_2(Display display, u_2 cameraInfo, float width, float height) {
        this.display = display;
        this.cameraInfo = cameraInfo;
        this.width = width;
        this.height = height;
    }
}
