// Stand-in for CameraX's camera identifier (CameraX, which no registry serves): camera ids and
// extra data.
package app.platform;

import java.util.List;

public final class CameraIdentity {
    public final List<String> cameraIds;
    public final Object extra;

    public CameraIdentity(List<String> cameraIds, Object extra) {
        this.cameraIds = cameraIds;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "CameraIdentity" + cameraIds;
    }
}
