// Stand-in for a CameraX resource whose close is posted (CameraX, which no registry serves).
package app.platform;

public interface DeferredCloseable {
    void closeNow();
}
