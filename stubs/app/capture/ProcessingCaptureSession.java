// Stand-in for CameraX's ProcessingCaptureSession (the surfaces its sessions hold) (CameraX), which no registry serves: called members only.
package app.capture;

import app.imaging.ImageReaderBase;

import java.util.ArrayList;
import java.util.Collection;

public class ProcessingCaptureSession {
    public static final Collection<ImageReaderBase> sessions = new ArrayList<>();
}
