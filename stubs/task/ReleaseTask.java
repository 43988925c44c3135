// Stand-in for a library's merged release Runnable (task.ReleaseTask) in the one mode called (8):
// it hands the writer whose image was released to the callback.
package task;

import android.media.ImageWriter;

import callback.ReleaseCallback;

public final class ReleaseTask implements Runnable {
    private final ReleaseCallback callback;
    private final ImageWriter writer;

    public ReleaseTask(ReleaseCallback callback, ImageWriter writer, int mode) {
        this.callback = callback;
        this.writer = writer;
    }

    @Override
    public void run() {
        callback.onImageReleased(writer);
    }
}
