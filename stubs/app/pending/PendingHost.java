// Stand-in for a holder of pending items (CameraX, which no registry serves).
package app.pending;

import java.util.ArrayList;
import java.util.List;

public class PendingHost {
    public final List<PendingItem> pendingItems = new ArrayList<>();
}
