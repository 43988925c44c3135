// Stand-in for CameraX's stream state (CameraX, which no registry serves).
package app.state;

public final class StreamState {
    public static class Snapshot {
    }
}
