// Stand-in for CameraX's ProcessingCaptureSession (CameraX, which no registry serves): the surfaces
// its sessions hold.
package app.capture;

import camera.ImageReaderBase;

import java.util.ArrayList;
import java.util.Collection;

public class ProcessingCaptureSession {
    public static final Collection<ImageReaderBase> sessions = new ArrayList<>();
}
