// Stand-in for a pending item (CameraX), which no registry serves: called members only.
package app.pending;

public class PendingItem {
}
