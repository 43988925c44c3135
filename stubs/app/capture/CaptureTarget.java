// Stand-in for CameraX's TakePictureRequest (CameraX, which no registry serves): where a capture's
// result goes.
package app.capture;

public class CaptureTarget {
    public interface AbortHandle {
        void abort();
    }

    public interface Tracker {
        boolean isComplete();
    }

    public AbortHandle abortHandle;
    public Object outputOptions;
    public Object diskCallback;
    public Tracker tracker;
    /** The image, saved file or failure last delivered. */
    public Object result;

    public void deliver(Object result) {
        this.result = result;
    }
}
