// Stand-in for CameraX's capture node abort task (CameraX, which no registry serves): the node and
// its current request.
package app.capture;

public class CaptureNodeCleaner {
    public static class Node {
        public CaptureTarget currentTarget;
    }

    public final Node node;

    public CaptureNodeCleaner(Node node) {
        this.node = node;
    }
}
