// Stand-in for a pending item (CameraX, which no registry serves).
package app.pending;

public class PendingItem {
}
