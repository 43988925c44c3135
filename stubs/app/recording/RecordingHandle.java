// Stand-in for CameraX's Recording (CameraX), which no registry serves: called members only.
package app.recording;

public class RecordingHandle {
}
