// Stand-in for CameraX's RequestMonitor (CameraX is not served by any registry): the futures of
// the capture requests still under way.
package app.monitor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public class RequestMonitor {
    /** The listener of one request. */
    public static class RequestEntry {
    }

    public final List<ListenableFuture<?>> requests = new ArrayList<>();
}
