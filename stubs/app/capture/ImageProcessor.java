// Stand-in for CameraX's ProcessingNode (CameraX, which no registry serves): in memory or to disk.
package app.capture;

import androidx.camera.core.ImageProxy;

import app.platform.CaptureFailure;
import app.platform.CaptureOutput;

import java.util.ArrayList;
import java.util.List;

public abstract class ImageProcessor {
    public interface Input {
        CaptureTarget getTarget();
    }

    public static class Pending {
        public final List<Object> requests = new ArrayList<>();
    }

    public final Pending pending = new Pending();

    public abstract ImageProxy processInMemory(Input input) throws CaptureFailure;

    public abstract CaptureOutput.SavedFile processOnDisk(Input input) throws CaptureFailure;
}
