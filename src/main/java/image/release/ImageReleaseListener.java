/*
 * Forwards each ImageWriter image-release notification to a task executor: onImageReleased wraps
 * the stored callback and the releasing writer, together with the constant 8, in a ReleaseTask,
 * then hands it to the stored executor instead of calling the callback inline.
 */
package image.release;

import task.ReleaseTask;

import executor.TaskExecutor;

import android.media.ImageWriter;

import callback.ReleaseCallback;

public final class ImageReleaseListener implements ImageWriter.OnImageReleasedListener {
    public final ReleaseCallback callback;
    public final TaskExecutor executor;

    public ImageReleaseListener(TaskExecutor taskExecutor, ReleaseCallback releaseCallback) {
        this.executor = taskExecutor;
        this.callback = releaseCallback;
    }

    @Override // android.media.ImageWriter.OnImageReleasedListener
    public final void onImageReleased(ImageWriter imageWriter) {
        ReleaseTask releaseTask = new ReleaseTask(this.callback, imageWriter, 8);
        TaskExecutor taskExecutor = this.executor;
        taskExecutor.execute(releaseTask);
    }
}
