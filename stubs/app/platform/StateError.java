// Stand-in for CameraX's CameraState.StateError (CameraX, which no registry serves).
package app.platform;

public final class StateError {
    public final int code;
    public final Throwable cause;

    public StateError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}
