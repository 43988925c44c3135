// Stand-in for CameraX's stream state (CameraX), which no registry serves: called members only.
package app.state;

public final class StreamState {
    public static class Snapshot {
    }
}
